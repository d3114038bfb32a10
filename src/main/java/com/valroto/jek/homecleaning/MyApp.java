package com.valroto.jek.homecleaning;

import android.app.Application;

import com.facebook.FacebookSdk;
import com.valroto.jek.homecleaning.fox_jek.utill.PrefUtill;

/**
 * Creates the shared preferences before any screen or service runs, and starts the Facebook SDK
 * that the login screens use.
 */
public class MyApp extends Application {

    public static PrefUtill prefUtill;

    @Override
    public void onCreate() {
        super.onCreate();
        prefUtill = new PrefUtill(this);
        FacebookSdk.sdkInitialize(this);
    }
}
