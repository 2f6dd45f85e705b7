package com.ixridex.surahyaseenlocalized;

import android.app.Application;

import com.ixridex.surahyaseenlocalized.util.Util;

/**
 * The app's Application class, named in AndroidManifest.xml. It hands its context to Util, where
 * PreferenceUtil reads it when it loads.
 */
public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Util.setContext(getApplicationContext());
    }
}
