/*
 * Saves and loads the app's reading, audio, display and notification settings as key-value pairs
 * in one private SharedPreferences file, through paired static save and get methods. Every method
 * first checks the class-wide Context taken from Util.getContext() when the class loads; if it is
 * null, writes are skipped silently and reads return a fallback fixed inside the method. Several
 * getters also copy what they read into static fields on Util and return that field, so those
 * fields match storage only after the getter has run. Writes use commit(), which saves on the
 * calling thread, and its success result is ignored.
 */
package com.ixridex.surahyaseenlocalized.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class PreferenceUtil {

    // ==== < KEYS > ====================================================================================
    // this prevents the keys from accidently colliding with irrelevant shared pref keys from the outside environment (or from future development)

    private static final Context context = Util.getContext();
    /**
     * Name of the single preferences file that every accessor opens; renaming it would leave all
     * values saved under the old name unreachable.
     */
    public static final String PREFS_PRIVATE = "PREFS_PRIVATE";
    /**
     * Most keys get the application id as a prefix, so with APPLICATION_ID
     * "com.ixridex.surahyaseenurdu" this key reads
     * "com.ixridex.surahyaseenurdu.KEY_SELECTED_TRANSLATION"; a build with another id reads and
     * writes a separate set of keys.
     */
    public static final String KEY_SELECTED_TRANSLATION = Constants.APPLICATION_ID + ".KEY_SELECTED_TRANSLATION" ;
    public static final String KEY_SELECTED_TRANSLATION2 = Constants.APPLICATION_ID + ".KEY_SELECTED_TRANSLATION2" ;
    public static final String KEY_SCRIPT_FONT_SIZE = Constants.APPLICATION_ID + ".KEY_SCRIPT_FONT_SIZE" ;
    public static final String KEY_TRANSLATION_FONT_SIZE = Constants.APPLICATION_ID + ".KEY_TRANSLATION_FONT_SIZE" ;
    public static final String KEY_SELECTED_SURAH = Constants.APPLICATION_ID + ".KEY_SELECTED_SURAH" ;
    public static final String KEY_SELECTED_RECITER = Constants.APPLICATION_ID + ".KEY_SELECTED_RECITER" ;
    public static final String KEY_SELECTED_RECITER_TRANS = Constants.APPLICATION_ID + ".KEY_SELECTED_RECITER_TRANS" ;
    public static final String KEY_THEME = Constants.APPLICATION_ID + ".KEY_THEME" ;
    /**
     * Unlike most keys this is a fixed literal, so it stays the same whatever APPLICATION_ID a
     * build has; in this build both forms give the same string.
     */
    public static final String KEY_SCRIPT = "com.ixridex.surahyaseenurdu.KEY_SCRIPT" ;
    public static final String KEY_TRANSLATION_FONT = Constants.APPLICATION_ID + ".KEY_TRANSLATION_FONT" ;
    /**
     * Also a fixed literal: the stored key text ends in KEY_SURAH_NAME_LANGUAGE while the constant
     * is named with NAMES, and values already saved depend on that exact text.
     */
    public static final String KEY_SURAH_NAMES_LANGUAGE = "com.ixridex.surahyaseenurdu.KEY_SURAH_NAME_LANGUAGE";
    public static final String KEY_SHOW_RATE = Constants.APPLICATION_ID + ".KEY_SHOW_RATE" ;
    public static final String KEY_RESUME_APP = Constants.APPLICATION_ID + ".KEY_RESUME_APP" ;
    public static final String KEY_IS_SHOW_FRIDAY_NOTIFICATION = Constants.APPLICATION_ID + ".KEY_IS_SHOW_FRIDAY_NOTIFICATION" ;
    public static final String KEY_IS_SHOW_DAILY_NOTIFICATION = Constants.APPLICATION_ID + ".KEY_IS_SHOW_DAILY_NOTIFICATION" ;
    public static final String KEY_SELECTED_VERSE = Constants.APPLICATION_ID + ".KEY_SELECTED_VERSE" ;

    // ---- </ KEYS > --------------------------------------------------------------------------------

    // ==== < TRANSLATION > =============================================================================

    public static void saveSelectedTranslation(int translationId) {

            // Without a Context no preferences can be opened, so the id is dropped with no error
            // and nothing returned.
            if(context != null) {
                SharedPreferences prefsPrivate = context.getSharedPreferences(
                        PREFS_PRIVATE,
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor prefsPrivateEditor = prefsPrivate.edit();

                prefsPrivateEditor.putInt(KEY_SELECTED_TRANSLATION, translationId);
                // commit() writes before returning, so a getter called right after sees the new
                // value; its boolean result is discarded, so a failed write goes unnoticed.
                prefsPrivateEditor.commit();
            }
    }

    /**
     * Falls back to Constants.DEFAULT_TRANSLATION (105) when nothing was saved and stores the
     * result in Util.SELECTED_TRANSLATION before returning it.
     */
    public static int getSelectedTranslation() {

            if(context != null) {
                SharedPreferences prefs = context.getSharedPreferences(
                        PREFS_PRIVATE,
                        Context.MODE_PRIVATE);

                Util.SELECTED_TRANSLATION = prefs.getInt(KEY_SELECTED_TRANSLATION, Constants.DEFAULT_TRANSLATION);
            }


        // With a null context the read is skipped and this returns whatever
        // Util.SELECTED_TRANSLATION already held.
        return Util.SELECTED_TRANSLATION;
    }

    public static void saveSelectedTranslation2(int translationId) {

        if(context != null) {
            SharedPreferences prefsPrivate = context.getSharedPreferences(
                    PREFS_PRIVATE,
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsPrivateEditor = prefsPrivate.edit();

            prefsPrivateEditor.putInt(KEY_SELECTED_TRANSLATION2, translationId);
            prefsPrivateEditor.commit();
        }
    }

    /**
     * Works like getSelectedTranslation for the second slot, but its fallback is -1 when nothing
     * was saved, and the result is copied into Util.SELECTED_TRANSLATION2.
     */
    public static int getSelectedTranslation2() {

        if(context != null) {
            SharedPreferences prefs = context.getSharedPreferences(
                    PREFS_PRIVATE,
                    Context.MODE_PRIVATE);

            Util.SELECTED_TRANSLATION2 = prefs.getInt(KEY_SELECTED_TRANSLATION2, -1);
        }


        return Util.SELECTED_TRANSLATION2;
    }

    /**
     * Returns 30 when no size was saved but 0 when context is null, so a caller cannot tell a
     * missing Context from a stored 0.
     */
    public static int getScriptFontSize() {
        int tempScriptFontSize = 0;
        if(context != null) {
            SharedPreferences prefs = context.getSharedPreferences(
                    PREFS_PRIVATE,
                    Context.MODE_PRIVATE);
            tempScriptFontSize = prefs.getInt(KEY_SCRIPT_FONT_SIZE, 30);
        }

        return tempScriptFontSize;
    }

    public static void saveSelectedVerse(int verse) {

        if(context != null) {
            SharedPreferences prefsPrivate = context.getSharedPreferences(
                    PREFS_PRIVATE,
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsPrivateEditor = prefsPrivate.edit();

            prefsPrivateEditor.putInt(KEY_SELECTED_VERSE, verse);
            prefsPrivateEditor.commit();
        }

    }
    /**
     * Falls back to 1 when no verse was saved and copies the result into Util.SELECTED_VERSE; with
     * a null context it returns that field unchanged.
     */
    public static int getSelectedVerse() {

        if(context != null) {
            SharedPreferences prefs = context.getSharedPreferences(
                    PREFS_PRIVATE,
                    Context.MODE_PRIVATE);

            Util.SELECTED_VERSE = prefs.getInt(KEY_SELECTED_VERSE, 1);
        }

        return Util.SELECTED_VERSE;
    }

    /**
     * Takes no argument and always stores 36 under KEY_SELECTED_SURAH; no getter in this class
     * reads that key back.
     */
    public static void saveSelectedSurah() {

        if(context != null) {
            SharedPreferences prefsPrivate = context.getSharedPreferences(
                    PREFS_PRIVATE,
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsPrivateEditor = prefsPrivate.edit();

            prefsPrivateEditor.putInt(KEY_SELECTED_SURAH, 36);
            prefsPrivateEditor.commit();
        }
    }

    public static void saveScriptFontSize(int scriptFontSize) {

        if(context != null) {
            SharedPreferences prefsPrivate = context.getSharedPreferences(
                    PREFS_PRIVATE,
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsPrivateEditor = prefsPrivate.edit();

            prefsPrivateEditor.putInt(KEY_SCRIPT_FONT_SIZE, scriptFontSize);
            prefsPrivateEditor.commit();
        }
    }

    /**
     * Fallback is 4 when no reciter was saved; the result is copied into Util.SELECTED_RECITER,
     * which is also what a null context returns.
     */
    public static int getSelectedReciter() {

        if(context != null) {
            SharedPreferences prefs = context.getSharedPreferences(
                    PREFS_PRIVATE,
                    Context.MODE_PRIVATE);

            Util.SELECTED_RECITER = prefs.getInt(KEY_SELECTED_RECITER, 4);
        }


        return Util.SELECTED_RECITER;
    }

    public static void saveSelectedReciter(int reciterId) {

        if(context != null) {
            SharedPreferences prefsPrivate = context.getSharedPreferences(
                    PREFS_PRIVATE,
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsPrivateEditor = prefsPrivate.edit();

            prefsPrivateEditor.putInt(KEY_SELECTED_RECITER, reciterId);
            prefsPrivateEditor.commit();
        }
    }

    /**
     * Fallback is Constants.DEFAULT_TRANSLATION_RECITER (15), copied into
     * Util.SELECTED_RECITER_TRANSLATION like the other reciter getter.
     */
    public static int getSelectedReciterTrans() {

        if(context != null) {
            SharedPreferences prefs = context.getSharedPreferences(
                    PREFS_PRIVATE,
                    Context.MODE_PRIVATE);

            Util.SELECTED_RECITER_TRANSLATION = prefs.getInt(KEY_SELECTED_RECITER_TRANS, Constants.DEFAULT_TRANSLATION_RECITER);
        }


        return Util.SELECTED_RECITER_TRANSLATION;
    }

    public static void saveSelectedReciterTrans(int reciterTransId) {

        if(context != null) {
            SharedPreferences prefsPrivate = context.getSharedPreferences(
                    PREFS_PRIVATE,
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsPrivateEditor = prefsPrivate.edit();

            prefsPrivateEditor.putInt(KEY_SELECTED_RECITER_TRANS, reciterTransId);
            prefsPrivateEditor.commit();
        }
    }

    public static int getSelectedTheme() {

        // Two fallbacks apply here: 1 when context is null, 4 when a Context exists but no theme
        // was saved. Unlike the translation and reciter getters, nothing is copied into Util.
        int theme = 1;
        if(context != null) {
            SharedPreferences prefs = context.getSharedPreferences(
                    PREFS_PRIVATE,
                    Context.MODE_PRIVATE);

            theme = prefs.getInt(KEY_THEME, 4);
        }


        return theme;
    }

    public static void saveSelectedTheme(int theme) {

        if(context != null) {
            SharedPreferences prefsPrivate = context.getSharedPreferences(
                    PREFS_PRIVATE,
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsPrivateEditor = prefsPrivate.edit();

            prefsPrivateEditor.putInt(KEY_THEME, theme);
            prefsPrivateEditor.commit();
        }
    }

    public static int getSelectedScript() {

        // Same pattern as getSelectedTheme: 1 without a Context, 4 when no script was saved, read
        // under the fixed-literal KEY_SCRIPT.
        int script = 1;
        if(context != null) {
            SharedPreferences prefs = context.getSharedPreferences(
                    PREFS_PRIVATE,
                    Context.MODE_PRIVATE);

            script = prefs.getInt(KEY_SCRIPT, 4);
        }


        return script;
    }

    public static void saveSelectedScript(int script) {

        if(context != null) {
            SharedPreferences prefsPrivate = context.getSharedPreferences(
                    PREFS_PRIVATE,
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsPrivateEditor = prefsPrivate.edit();

            prefsPrivateEditor.putInt(KEY_SCRIPT, script);
            prefsPrivateEditor.commit();
        }
    }

    public static int getSurahNamesLanguage() {

        // Returns 1 without a Context and 2 when no language was saved.
        int surahNamesLanguage = 1;
        if(context != null) {
            SharedPreferences prefs = context.getSharedPreferences(
                    PREFS_PRIVATE,
                    Context.MODE_PRIVATE);

            surahNamesLanguage = prefs.getInt(KEY_SURAH_NAMES_LANGUAGE, 2);
        }

        return surahNamesLanguage;
    }

    /**
     * Named set rather than save, but writes with commit() just like the other savers.
     */
    public static void setSurahNamesLanguage(int languageID) {

        if(context != null) {
            SharedPreferences prefsPrivate = context.getSharedPreferences(
                    PREFS_PRIVATE,
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsPrivateEditor = prefsPrivate.edit();

            prefsPrivateEditor.putInt(KEY_SURAH_NAMES_LANGUAGE, languageID);
            prefsPrivateEditor.commit();
        }
    }

    public static int getTranslationFontSize() {
        // Same as getScriptFontSize with a saved-value fallback of 24 instead of 30; 0 still means
        // no Context.
        int tempTransFontSize = 0;
        if(context != null) {
            SharedPreferences prefs = context.getSharedPreferences(
                    PREFS_PRIVATE,
                    Context.MODE_PRIVATE);
            tempTransFontSize = prefs.getInt(KEY_TRANSLATION_FONT_SIZE, 24);
        }

        return tempTransFontSize;
    }

    public static void saveTranslationFontSize(int transFontSize) {

        if(context != null) {
            SharedPreferences prefsPrivate = context.getSharedPreferences(
                    PREFS_PRIVATE,
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsPrivateEditor = prefsPrivate.edit();

            prefsPrivateEditor.putInt(KEY_TRANSLATION_FONT_SIZE, transFontSize);
            prefsPrivateEditor.commit();
        }
    }

    /**
     * Returns 0 both when nothing was saved and when context is null, so those two cases look the
     * same to the caller.
     */
    public static int getFont() {
        int tempFont = 0;
        if(context != null) {
            SharedPreferences prefs = context.getSharedPreferences(
                    PREFS_PRIVATE,
                    Context.MODE_PRIVATE);
            tempFont = prefs.getInt(KEY_TRANSLATION_FONT, 0);
        }

        return tempFont;
    }

    public static void saveFont(int font) {

        if(context != null) {
            SharedPreferences prefsPrivate = context.getSharedPreferences(
                    PREFS_PRIVATE,
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsPrivateEditor = prefsPrivate.edit();

            prefsPrivateEditor.putInt(KEY_TRANSLATION_FONT, font);
            prefsPrivateEditor.commit();
        }
    }

    /**
     * Three outcomes: null without a Context, an empty string when no path was saved, otherwise
     * the saved path; callers must handle both null and empty.
     */
    public static String getCustomStoragePath() {
        String customStoragePath = null;
        if(context != null) {
            SharedPreferences prefs = context.getSharedPreferences(
                    PREFS_PRIVATE,
                    Context.MODE_PRIVATE);
            // This key is a bare literal without the application-id prefix, so it is the same
            // string in every build, unlike the prefixed keys.
            customStoragePath = prefs.getString("custom_storage_path", "");
        }

        return customStoragePath;
    }

    public static void saveCustomStoragePath(String customStoragePath) {

        if(context != null) {
            SharedPreferences prefsPrivate = context.getSharedPreferences(
                    PREFS_PRIVATE,
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsPrivateEditor = prefsPrivate.edit();

            // A null customStoragePath goes straight to putString; SharedPreferences treats a null
            // string as removing the key, so the next read returns the empty-string fallback.
            prefsPrivateEditor.putString("custom_storage_path", customStoragePath);
            prefsPrivateEditor.commit();
        }
    }

    public static void setShowRate(final boolean showRate){

        if(context != null) {
            SharedPreferences prefsPrivate = context.getSharedPreferences(
                    PREFS_PRIVATE,
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsPrivateEditor = prefsPrivate.edit();

            prefsPrivateEditor.putBoolean(KEY_SHOW_RATE, showRate);
            prefsPrivateEditor.commit();
        }
    }

    /**
     * True is both the no-Context result and the default when nothing was saved, so this only
     * returns false after setShowRate(false) has been saved.
     */
    public static boolean getShowRate(){

        boolean showRate = true;
        if(context != null) {
            final SharedPreferences prefs = context.getSharedPreferences(
                    PREFS_PRIVATE,
                    Context.MODE_PRIVATE);

            //show rate dialog is true by default
            showRate = prefs.getBoolean(KEY_SHOW_RATE, true);
        }


        return showRate;
    }

    /**
     * Returns false when context is null but true when nothing was saved, so the setting counts as
     * on until setIsShowFridayNotification(false) is called.
     */
    public static boolean isShowFridayNotification() {

        boolean showFridayNotification = false;
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(
                    PREFS_PRIVATE,
                    Context.MODE_PRIVATE);
            showFridayNotification = prefs.getBoolean(KEY_IS_SHOW_FRIDAY_NOTIFICATION, true);
        }
        return showFridayNotification;
    }

    public static void setIsShowFridayNotification(boolean showFridayNotification) {

        if (context != null) {

            SharedPreferences prefsPrivate = context.getSharedPreferences(
                    PREFS_PRIVATE,
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsPrivateEditor = prefsPrivate.edit();

            prefsPrivateEditor.putBoolean(KEY_IS_SHOW_FRIDAY_NOTIFICATION, showFridayNotification);
            prefsPrivateEditor.commit();
        }
    }

    /**
     * Same fallbacks as isShowFridayNotification: false without a Context, true when no value was
     * saved.
     */
    public static boolean isShowDailyNotification() {

        boolean showDailyNotification = false;
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(
                    PREFS_PRIVATE,
                    Context.MODE_PRIVATE);
            showDailyNotification = prefs.getBoolean(KEY_IS_SHOW_DAILY_NOTIFICATION, true);
        }
        return showDailyNotification;
    }

    public static void setIsShowDailyNotification(boolean showDailyNotification) {

        if (context != null) {

            SharedPreferences prefsPrivate = context.getSharedPreferences(
                    PREFS_PRIVATE,
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsPrivateEditor = prefsPrivate.edit();

            prefsPrivateEditor.putBoolean(KEY_IS_SHOW_DAILY_NOTIFICATION, showDailyNotification);
            prefsPrivateEditor.commit();
        }
    }

    /**
     * The time is kept as a plain string that this class neither parses nor checks; null comes
     * back without a Context and an empty string when none was saved.
     */
    public static String getWeeklyScheduleTime() {
        String weeklyScheduleTime = null;
        if(context != null) {
            SharedPreferences prefs = context.getSharedPreferences(
                    PREFS_PRIVATE,
                    Context.MODE_PRIVATE);
            // The key is a full literal rather than being built from APPLICATION_ID, so it does
            // not change with the build's id.
            weeklyScheduleTime = prefs.getString("com.ixridex.surahyaseenurdu.weekly_schedule_time", "");
        }

        return weeklyScheduleTime;
    }

    public static void saveWeeklyScheduleTime(String weeklyScheduleTime) {

        if(context != null) {
            // Logs the incoming time at info level before writing; this is not gated on
            // BuildConfig.DEBUG, so it runs in release builds too.
            Log.i("PreferenceUtil", "time "+weeklyScheduleTime);
            SharedPreferences prefsPrivate = context.getSharedPreferences(
                    PREFS_PRIVATE,
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsPrivateEditor = prefsPrivate.edit();

            prefsPrivateEditor.putString("com.ixridex.surahyaseenurdu.weekly_schedule_time", weeklyScheduleTime);
            prefsPrivateEditor.commit();
        }
    }

    /**
     * Same as getWeeklyScheduleTime under its own literal key: null without a Context, empty
     * string when unset.
     */
    public static String getDailyScheduleTime() {
        String dailyScheduleTime = null;
        if(context != null) {
            SharedPreferences prefs = context.getSharedPreferences(
                    PREFS_PRIVATE,
                    Context.MODE_PRIVATE);
            dailyScheduleTime = prefs.getString("com.ixridex.surahyaseenurdu.daily_schedule_time", "");
        }

        return dailyScheduleTime;
    }

    /**
     * Stores the string as given, replacing any earlier time; passing null removes the key, so the
     * getter then returns the empty fallback.
     */
    public static void saveDailyScheduleTime(String dailyScheduleTime) {

        if(context != null) {
            Log.i("PreferenceUtil", "time "+dailyScheduleTime);
            SharedPreferences prefsPrivate = context.getSharedPreferences(
                    PREFS_PRIVATE,
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsPrivateEditor = prefsPrivate.edit();

            prefsPrivateEditor.putString("com.ixridex.surahyaseenurdu.daily_schedule_time", dailyScheduleTime);
            prefsPrivateEditor.commit();
        }
    }
}
