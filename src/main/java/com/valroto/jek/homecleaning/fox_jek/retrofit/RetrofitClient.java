package com.valroto.jek.homecleaning.fox_jek.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.valroto.jek.homecleaning.fox_jek.interfaces.ApiInterface;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit clients once. The two bases are the app's only server settings; both point
 * at this machine, where the backend stand-in (stubs/backend) answers.
 */
public class RetrofitClient {

    public static final String BASE_URL = "http://127.0.0.1:8089/api/";
    /** Base of the Places web service that MapQuery builds its full URLs on. */
    public static final String MAP_BASE_URL = "http://127.0.0.1:8089/maps/";

    private static ApiInterface apiInterface;
    private static ApiInterface mapApiInterface;

    /** Replies are handled on the main thread, which the screens' callbacks touch. */
    private static ApiInterface create(String baseUrl) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .callbackExecutor(mainHandler::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiInterface.class);
    }

    public static synchronized ApiInterface getApiInterface() {
        if (apiInterface == null)
            apiInterface = create(BASE_URL);
        return apiInterface;
    }

    public static synchronized ApiInterface getMapApiInterface() {
        if (mapApiInterface == null)
            mapApiInterface = create(MAP_BASE_URL);
        return mapApiInterface;
    }
}
