/*
 * Plain static fields shared across the app with no synchronization; the context stays null until
 * setContext runs, which MainApplication.onCreate does, and each int starts at 0.
 */
package com.ixridex.surahyaseenlocalized.util;

import android.content.Context;

/**
 * Holds the application context and the selections that PreferenceUtil's getters keep.
 */
public class Util {

    public static int SELECTED_TRANSLATION;
    public static int SELECTED_TRANSLATION2;
    public static int SELECTED_VERSE;
    public static int SELECTED_RECITER;
    public static int SELECTED_RECITER_TRANSLATION;

    private static Context context;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        Util.context = context;
    }
}
