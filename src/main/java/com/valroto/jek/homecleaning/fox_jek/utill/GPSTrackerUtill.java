/*
 * Reads the position through the framework LocationManager. A fix, once found, is cached in the
 * location field, and getLatitude, getLongitude and getCurrentLocationName all read that cache.
 * setLocationListener asks every enabled provider for updates. The first update replaces the
 * cache, stops all updates and calls the listener once; the listener is then cleared.
 */
package com.valroto.jek.homecleaning.fox_jek.utill;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * The device's position from the framework's LocationManager: the last known fix, or the first
 * new one, handed once to the listener. Callers hold the location permission.
 */
public class GPSTrackerUtill implements LocationListener {

    public interface OnLocationListener {
        void onLocation(Location location);
    }

    private final Activity activity;
    private final LocationManager locationManager;
    /**
     * Cached fix. It is filled by getLocation or onLocationChanged and never reset to null.
     */
    private Location location;
    private OnLocationListener locationListener;

    public GPSTrackerUtill(Activity activity) {
        this.activity = activity;
        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * The newest last-known fix of the enabled providers, or null when there is none yet.
     */
    @SuppressLint("MissingPermission")
    public Location getLocation() {
        // Once a fix is cached, later calls return it without asking the providers again, so a
        // newer fix arrives only through onLocationChanged.
        if (location == null && locationManager != null) {
            for (String provider : locationManager.getProviders(true)) {
                Location last = locationManager.getLastKnownLocation(provider);
                // The newest fix wins. For example, fixes timed 1000 and 5000 leave the one timed
                // 5000.
                if (last != null && (location == null || last.getTime() > location.getTime()))
                    location = last;
            }
        }
        return location;
    }

    public double getLatitude() {
        // The value is 0 when there is no fix, which is the same as a real latitude of 0.
        return getLocation() == null ? 0 : location.getLatitude();
    }

    public double getLongitude() {
        return getLocation() == null ? 0 : location.getLongitude();
    }

    /**
     * The first address line of the position, or "" when the geocoder finds none.
     */
    public String getCurrentLocationName() {
        if (getLocation() == null)
            return "";
        try {
            // Geocoding asks for at most one result, using the device's default language.
            List<Address> addresses = new Geocoder(activity, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getAddressLine(0) != null)
                return addresses.get(0).getAddressLine(0);
        } catch (IOException | IllegalArgumentException e) {
            // A failed lookup or coordinates out of range give "", the same as no result.
            return "";
        }
        return "";
    }

    /**
     * Calls the listener with the first new fix of any enabled provider.
     */
    @SuppressLint("MissingPermission")
    public void setLocationListener(OnLocationListener listener) {
        locationListener = listener;
        // The listener is stored before registering; minimum time 0 and distance 0 take the first
        // fix a provider has, delivered on the main thread.
        if (locationManager != null)
            for (String provider : locationManager.getProviders(true))
                locationManager.requestLocationUpdates(provider, 0, 0, this, Looper.getMainLooper());
    }

    @Override
    public void onLocationChanged(Location newLocation) {
        location = newLocation;
        // Removing this listener stops every provider at once, so only the first fix is taken.
        locationManager.removeUpdates(this);
        if (locationListener != null) {
            OnLocationListener listener = locationListener;
            // The listener is cleared before it is called, so it runs at most once for each
            // setLocationListener call.
            locationListener = null;
            listener.onLocation(newLocation);
        }
    }

    /**
     * The provider callbacks are left empty; the first fix is all that is needed.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
