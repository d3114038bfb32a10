package com.valroto.jek.homecleaning;

import android.app.Application;

import com.facebook.FacebookSdk;
import com.squareup.picasso.PicassoProvider;
import com.valroto.jek.homecleaning.fox_jek.utill.PrefUtill;

/**
 * Creates the shared preferences before any screen or service runs, and starts the Facebook SDK
 * and Picasso here as well: their content providers start them on a device, but a host that
 * creates no content providers (Robolectric) would leave them unstarted.
 */
public class MyApp extends Application {

    public static PrefUtill prefUtill;

    @Override
    public void onCreate() {
        super.onCreate();
        prefUtill = new PrefUtill(this);
        FacebookSdk.sdkInitialize(this);
        new PicassoProvider().attachInfo(this, null);
    }
}
