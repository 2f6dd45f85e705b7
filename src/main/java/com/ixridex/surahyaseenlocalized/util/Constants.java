/*
 * Gives the fallback translation and reciter ids used when none is saved, plus the application id.
 */
package com.ixridex.surahyaseenlocalized.util;

import com.ixridex.surahyaseenlocalized.BuildConfig;

public class Constants {

    public static final int DEFAULT_TRANSLATION = 105;
    public static final int DEFAULT_TRANSLATION_RECITER = 15;
    public static final String APPLICATION_ID = BuildConfig.APPLICATION_ID;

}
