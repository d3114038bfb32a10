/*
 * Stand-in for Google Maps' SupportMapFragment (play-services-maps is replaced here, see the
 * README). It shows a plain panel where the map would be and hands its GoogleMap to the callback
 * once the fragment's view exists.
 */
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {

    private final GoogleMap googleMap = new GoogleMap();
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private boolean isReady;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View panel = new View(inflater.getContext());
        panel.setBackgroundColor(Color.rgb(0xC8, 0xE6, 0xC9));
        return panel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.post(() -> {
            isReady = true;
            for (OnMapReadyCallback callback : pending)
                callback.onMapReady(googleMap);
            pending.clear();
        });
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (isReady)
            callback.onMapReady(googleMap);
        else
            pending.add(callback);
    }
}
