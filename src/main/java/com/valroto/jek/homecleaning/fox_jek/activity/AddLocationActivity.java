/*
 * Lets the user choose a place in two ways, and returns it to the caller as a result. Typing into
 * the search field requests autocomplete predictions and lists them. Dragging the map
 * reverse-geocodes the resting centre into the field. Picking a prediction looks up its
 * coordinates by place ID and animates the camera there. latitude and longitude hold the last
 * chosen point. The flags isSearched and isSetLocationText stop programmatic text changes and
 * camera moves from starting new searches or geocoding. The confirm button returns the point and
 * the field text.
 */
package com.valroto.jek.homecleaning.fox_jek.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valroto.jek.homecleaning.R;
import com.valroto.jek.homecleaning.fox_jek.adapter.PlaceAdapter;
import com.valroto.jek.homecleaning.fox_jek.customView.EditTextField;
import com.valroto.jek.homecleaning.fox_jek.interfaces.RecyclerPlaceItemClick;
import com.valroto.jek.homecleaning.fox_jek.pojo.place_id_model.Geometry;
import com.valroto.jek.homecleaning.fox_jek.pojo.place_id_model.Location;
import com.valroto.jek.homecleaning.fox_jek.pojo.place_id_model.PlaceName;
import com.valroto.jek.homecleaning.fox_jek.pojo.place_id_model.Result;
import com.valroto.jek.homecleaning.fox_jek.pojo.place_model.PlacesModel;
import com.valroto.jek.homecleaning.fox_jek.pojo.place_model.Prediction;
import com.valroto.jek.homecleaning.fox_jek.retrofit.RetrofitClient;
import com.valroto.jek.homecleaning.fox_jek.utill.CommonUtill;
import com.valroto.jek.homecleaning.fox_jek.utill.MapQuery;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddLocationActivity extends AppCompatActivity implements OnMapReadyCallback, GoogleMap.OnCameraIdleListener
        , GoogleMap.OnCameraMoveListener, RecyclerPlaceItemClick, GoogleMap.OnCameraMoveStartedListener, LocationListener {

    private static final String TAG = "RiderAddLocationAct";

    @BindView(R.id.edt_addLocationRider_search)
    EditTextField edtAddLocationRiderSearch;
    @BindView(R.id.rv_addLocationRider_Places)
    RecyclerView rvAddLocationRiderPlaces;
    GoogleMap googleMap;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    private boolean isSearched = false;
    /**
     * Start at 0,0 and are overwritten by the device's last location, a geocoded camera centre or
     * a selected place's coordinates; confirm returns whatever they hold at that moment.
     */
    private double latitude = 0.0, longitude = 0.0;
    List<Prediction> predictions;
    PlaceAdapter placeAdapter;
    /**
     * Set by onCameraMove and read then cleared by onCameraIdle; it can only become true while the
     * camera move listener is attached.
     */
    private boolean isSetLocationText = false;
    /** The autocomplete request in flight, cancelled when a newer one starts or the list clears. */
    private Call<PlacesModel> placeCall;
    /**
     * Created once in initialization and filled only when the place is confirmed.
     */
    private Bundle bundle;
    private static final int PERMISSION_CODE = 101;//This code used for request permission

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rider_activity_add_locatoin);
        ButterKnife.bind(this);
        initialization();
    }

    /**
     * Needs the ButterKnife fields bound first; googleMap stays null until the fragment calls
     * onMapReady, so map callbacks and onLocationChanged only run after that.
     */
    private void initialization() {
        tvToolbarTitle.setText(getString(R.string.selectLocation));
        bundle = new Bundle();
        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_AddLocation);
        supportMapFragment.getMapAsync(this);
        rvAddLocationRiderPlaces.setLayoutManager(new LinearLayoutManager(this));
        predictions = new ArrayList<>();
        // The list given here is the one the adapter starts with; later results reach it through
        // updateData rather than through this field.
        placeAdapter = new PlaceAdapter(predictions, this, this);
        rvAddLocationRiderPlaces.setAdapter(placeAdapter);
        //Search for place
        edtAddLocationRiderSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.d(TAG, "beforeTextChanged: " + charSequence);
                // Cancels any earlier search still in flight, then consumes the flag once: the
                // programmatic text change empties the list, and the next change searches again.
                if (placeCall != null)
                    placeCall.cancel();
                if (isSearched) {
                    placeAdapter.updateData(null);
                    isSearched = false;
                } else {
                    // Every change, including deleting back to an empty field, starts a new
                    // request biased with the current point and the key from resources.
                    placeApiCall(MapQuery.getPlaceQuery(charSequence, latitude, longitude, getString(R.string.google_api_key)));
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * A camera stop after a tracked move sets isSearched just before it sets the text, so that
     * text change does not trigger a search.
     */
    @Override
    public void onCameraIdle() {
        // The centre is read on the main thread and captured in finals, because the worker thread
        // below must not touch the map.
        CameraPosition mCenterLatLong = googleMap.getCameraPosition();
        final double lat = mCenterLatLong.target.latitude;
        final double lng = mCenterLatLong.target.longitude;
        runOnUiThread(() -> {
            // Reverse-geocodes only after a tracked move, off the main thread since the geocoder
            // may go to the network, then clears the flag so a later idle without movement leaves
            // the text alone.
            if (isSetLocationText) {
                new Thread(() -> {
                    // Besides returning the address, getPlaceFromLatLong updates latitude and
                    // longitude from this worker thread when it finds one.
                    String currentPlace = getPlaceFromLatLong(lat, lng);
                    runOnUiThread(() -> {
                        isSearched = true;
                        edtAddLocationRiderSearch.setText(currentPlace);
                    });
                }).start();
                isSetLocationText = false;
                // Re-attaches the move listener, which onClick may have removed, so later moves
                // are tracked again.
                googleMap.setOnCameraMoveListener(this);
            }
        });
    }

    @Override
    public void onCameraMove() {
        // Runs only while this listener is attached, which happens on user gestures and after a
        // geocoding idle.
        isSetLocationText = true;
        Log.d(TAG, "onCameraMove: ");
    }

    /**
     * Blocks on the platform geocoder and asks for up to 5 results but uses only the first address
     * line. On an IOException or no result it returns "" and leaves the point unchanged. For
     * example, dragging over open sea may clear the field: that empty setText just clears the
     * list, and confirm then shows the not-found toast.
     */
    private String getPlaceFromLatLong(double lat, double lng) {
        Log.d(TAG, "getPlacefromLatLong: " + lat + " , " + lng);
        String address = "";
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        List<Address> addressList = null;
        try {
            addressList = geocoder.getFromLocation(lat, lng, 5);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (addressList != null && addressList.size() > 0) {
            address = addressList.get(0).getAddressLine(0);
            latitude = lat;
            longitude = lng;
        }
        return address;
    }

    @Override
    public void onMapReady(GoogleMap mGoogleMap) {
        Log.d(TAG, "onMapReady: ");
        googleMap = mGoogleMap;
        googleMap.setOnCameraIdleListener(this);
        googleMap.setOnCameraMoveStartedListener(this);
        // Resets the point to 0,0 at zoom 13. The move listener is not attached yet, so this jump
        // and the last-location jump below do not lead to geocoding.
        double lat = 0.0;
        double lng = 0.0;
        latitude = lat;
        longitude = lng;
        LatLng currentLocation = new LatLng(lat, lng);
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 13f));
        // The permission is only checked here; without it, the map stays at 0,0 until the user
        // drags it or picks a prediction.
        if (ContextCompat.checkSelfPermission(AddLocationActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
            fusedLocationProviderClient
                    .getLastLocation()
                    .addOnSuccessListener(this, location -> {
                        // onLocationChanged ignores a null location, which is what arrives when no
                        // last location is cached.
                        onLocationChanged(location);
                    });
        }
    }

    @Override
    public void onClick(String placeName, String placeId) {
        // Set before setText so the watcher clears the list instead of searching for the chosen
        // name; clearing isSetLocationText stops a pending idle from overwriting that name.
        isSearched = true;
        isSetLocationText = false;
        edtAddLocationRiderSearch.setText(placeName);
        String query = MapQuery.getPlaceIDQuery(placeId, getString(R.string.google_api_key));
        RetrofitClient.getMapApiInterface().getPlaceNameFormID(query).enqueue(new Callback<PlaceName>() {
            @Override
            public void onResponse(Call<PlaceName> call, Response<PlaceName> response) {
                Log.d(TAG, "onResponse: " + response);
                if (response.isSuccessful()) {
                    PlaceName placeModel = response.body();
                    Log.d(TAG, "onResponse: " + placeModel);
                    if (placeModel != null) {
                        Result result = placeModel.getResult();
                        if (result != null) {
                            Geometry geometry = result.getGeometry();
                            if (geometry != null) {
                                Location location = geometry.getLocation();
                                // The point changes only when the response carries a result with
                                // geometry; otherwise the field shows the new name while the point
                                // stays as before.
                                latitude = location.getLat();
                                longitude = location.getLng();
                                //move map to current selected place
                                googleMap.setOnCameraMoveListener(null);
                                CameraUpdate center =
                                        CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 15);
                                googleMap.animateCamera(center);
                                hiddenKeyboard();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PlaceName> call, Throwable t) {
                Log.d(TAG, "onFailure:PlaceName " + t.toString());
            }
        });
    }

    private void placeApiCall(String query) {
        Log.d(TAG, "placeApiCall: " + query);
        // Stored so the next keystroke can cancel it; a cancelled Retrofit call ends in onFailure,
        // which only logs.
        placeCall = RetrofitClient.getMapApiInterface().getPlaceData(query);
        placeCall.enqueue(new Callback<PlacesModel>() {
            @Override
            public void onResponse(Call<PlacesModel> call, Response<PlacesModel> response) {
                Log.d(TAG, "onResponse: " + response);
                // The body is null for an unsuccessful HTTP response, so the list keeps its
                // current rows in that case.
                PlacesModel placesModel = response.body();
                if (placesModel != null) {
                    List<Prediction> predictions = placesModel.getPredictions();
                    placeAdapter.updateData(predictions);
                }
            }

            @Override
            public void onFailure(Call<PlacesModel> call, Throwable t) {
                Log.d(TAG, "onFailure: " + t.toString());
            }
        });
    }

    @Override
    public void onCameraMoveStarted(int i) {
        // Only a user gesture attaches the move listener; API and developer animations leave it as
        // it was.
        if (i == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            Log.d(TAG, "onCameraMoveStarted: The user gestured on the map.");
            googleMap.setOnCameraMoveListener(this);
        }
    }

    private void hiddenKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View view = this.getCurrentFocus();
        // Hides the keyboard only when some view has focus, whose window token the call needs.
        if (imm != null && view != null)
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }

    @OnClick({R.id.btn_toolbar_back, R.id.btn_AddLocationRider_ConfirmPlace})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
            case R.id.btn_AddLocationRider_ConfirmPlace:
                // Confirms only with non-blank text; the point itself is not checked, so it may
                // still be 0,0.
                if (!TextUtils.isEmpty(edtAddLocationRiderSearch.getText().toString().trim())) {
                    Intent intent = new Intent();
                    LatLng latLng = new LatLng(latitude, longitude);
                    Log.d(TAG, "onViewClicked: " + latLng);
                    String placeName = CommonUtill.getText(edtAddLocationRiderSearch);
                    // The caller reads the point under "lat_long" as a LatLng parcelable and the
                    // name under "current_place".
                    bundle.putParcelable("lat_long", latLng);
                    bundle.putString("current_place", placeName);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Toast.makeText(this, getString(R.string.placeNotFound), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only PERMISSION_CODE is handled; a grant re-runs initialization on the already bound
        // views, rebuilding the list and asking for the map again.
        switch (requestCode) {
            case PERMISSION_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //permission accepted so start all..
                    initialization();
                }
                break;
        }
    }

    @Override
    public void onLocationChanged(@Nullable android.location.Location location) {
        Log.d(TAG, "onLocationChanged: " + location);
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            LatLng latLng = new LatLng(latitude, longitude);
            // Uses moveCamera, not animateCamera, so the map jumps to the location at zoom 15.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f));
        }
    }
}
