package com.valroto.jek.homecleaning.fox_jek.utill;

import android.net.Uri;

import com.valroto.jek.homecleaning.fox_jek.retrofit.RetrofitClient;

/**
 * Full URLs of the Places web service calls, on the app's map base URL.
 */
public class MapQuery {

    /** Place suggestions for the typed text, near the given position. */
    public static String getPlaceQuery(CharSequence input, double latitude, double longitude, String apiKey) {
        return Uri.parse(RetrofitClient.MAP_BASE_URL + "place/autocomplete/json").buildUpon()
                .appendQueryParameter("input", input.toString())
                .appendQueryParameter("location", latitude + "," + longitude)
                .appendQueryParameter("key", apiKey)
                .build().toString();
    }

    /** The details, with coordinates, of one suggested place. */
    public static String getPlaceIDQuery(String placeId, String apiKey) {
        return Uri.parse(RetrofitClient.MAP_BASE_URL + "place/details/json").buildUpon()
                .appendQueryParameter("placeid", placeId)
                .appendQueryParameter("key", apiKey)
                .build().toString();
    }
}
