/*
 * Stand-in for Google Maps' OnMapReadyCallback (play-services-maps is replaced here, see the
 * README).
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
