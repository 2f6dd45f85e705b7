/*
 * Sends each setting through PreferenceUtil against real SharedPreferences under Robolectric. Each
 * test first asserts the default that a getter returns from an empty store, then saves a value and
 * reads it back. For selections, it also checks the matching Util field. The prefs helper opens
 * the store that PreferenceUtil writes, so tests can inspect raw keys, and storedKeyNamesStay pins
 * those key strings.
 */
package com.ixridex.surahyaseenlocalized.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.ixridex.surahyaseenlocalized.MainApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Runs the app as Robolectric starts it from src/main/AndroidManifest.xml. PreferenceUtil keeps
 * the context of the first test's app, so each test starts by clearing that app's PREFS_PRIVATE.
 */
@RunWith(RobolectricTestRunner.class)
public class PreferenceUtilTest {

    /**
     * Reflection gets past the private access. It throws NoSuchFieldException if the field is
     * renamed, and a NullPointerException if the context is still null when getSharedPreferences
     * is called on it.
     */
    private static SharedPreferences prefs() throws Exception {
        java.lang.reflect.Field field = PreferenceUtil.class.getDeclaredField("context");
        field.setAccessible(true);
        return ((Context) field.get(null)).getSharedPreferences(PreferenceUtil.PREFS_PRIVATE, Context.MODE_PRIVATE);
    }

    @Before
    public void clearSavedSettings() throws Exception {
        // Without this clear, a value saved by an earlier test, such as translation 54, would be
        // read back where each test's first assertion expects the default.
        prefs().edit().clear().commit();
    }

    @Test
    public void startHandsTheAppContextToUtil() {
        // Robolectric creates the Application class named in the manifest and runs its onCreate;
        // assertSame requires the very same context instance in Util, not an equal one.
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MainApplication);
        assertSame(app.getApplicationContext(), Util.getContext());
    }

    @Test
    public void translationChoice() {
        assertEquals(Constants.DEFAULT_TRANSLATION, PreferenceUtil.getSelectedTranslation());
        // The second translation defaults to -1, while the first defaults to
        // Constants.DEFAULT_TRANSLATION.
        assertEquals(-1, PreferenceUtil.getSelectedTranslation2());
        PreferenceUtil.saveSelectedTranslation(54);
        PreferenceUtil.saveSelectedTranslation2(7);
        assertEquals(54, PreferenceUtil.getSelectedTranslation());
        // After the getter is called, Util.SELECTED_TRANSLATION equals the saved 54, so the Util
        // field mirrors the stored choice.
        assertEquals(54, Util.SELECTED_TRANSLATION);
        assertEquals(7, PreferenceUtil.getSelectedTranslation2());
        assertEquals(7, Util.SELECTED_TRANSLATION2);
    }

    @Test
    public void readingPosition() throws Exception {
        assertEquals(1, PreferenceUtil.getSelectedVerse());
        PreferenceUtil.saveSelectedVerse(12);
        assertEquals(12, PreferenceUtil.getSelectedVerse());
        assertEquals(12, Util.SELECTED_VERSE);
        // saveSelectedSurah takes no argument, and the value it stores is expected to be 36. The
        // fallback of 0 in the read below makes a missing key fail the assertion.
        PreferenceUtil.saveSelectedSurah();
        assertEquals(36, prefs().getInt(PreferenceUtil.KEY_SELECTED_SURAH, 0));
    }

    @Test
    public void reciterChoice() {
        // The reciter defaults to the literal 4, while the translation reciter defaults to a
        // constant.
        assertEquals(4, PreferenceUtil.getSelectedReciter());
        assertEquals(Constants.DEFAULT_TRANSLATION_RECITER, PreferenceUtil.getSelectedReciterTrans());
        PreferenceUtil.saveSelectedReciter(2);
        PreferenceUtil.saveSelectedReciterTrans(9);
        assertEquals(2, PreferenceUtil.getSelectedReciter());
        assertEquals(2, Util.SELECTED_RECITER);
        assertEquals(9, PreferenceUtil.getSelectedReciterTrans());
        assertEquals(9, Util.SELECTED_RECITER_TRANSLATION);
    }

    @Test
    public void textDisplay() {
        // The empty-store defaults are 30 for script size, 24 for translation size and 0 for font.
        assertEquals(30, PreferenceUtil.getScriptFontSize());
        assertEquals(24, PreferenceUtil.getTranslationFontSize());
        assertEquals(0, PreferenceUtil.getFont());
        PreferenceUtil.saveScriptFontSize(40);
        PreferenceUtil.saveTranslationFontSize(20);
        PreferenceUtil.saveFont(3);
        assertEquals(40, PreferenceUtil.getScriptFontSize());
        assertEquals(20, PreferenceUtil.getTranslationFontSize());
        assertEquals(3, PreferenceUtil.getFont());
    }

    @Test
    public void lookAndLanguage() {
        // The empty-store defaults are 4 for theme, 4 for script and 2 for the surah-name
        // language.
        assertEquals(4, PreferenceUtil.getSelectedTheme());
        assertEquals(4, PreferenceUtil.getSelectedScript());
        assertEquals(2, PreferenceUtil.getSurahNamesLanguage());
        PreferenceUtil.saveSelectedTheme(2);
        PreferenceUtil.saveSelectedScript(3);
        PreferenceUtil.setSurahNamesLanguage(1);
        assertEquals(2, PreferenceUtil.getSelectedTheme());
        assertEquals(3, PreferenceUtil.getSelectedScript());
        assertEquals(1, PreferenceUtil.getSurahNamesLanguage());
    }

    @Test
    public void storagePath() {
        // With a context, an unset path reads back as the empty string.
        assertEquals("", PreferenceUtil.getCustomStoragePath());
        PreferenceUtil.saveCustomStoragePath("/sdcard/quran");
        assertEquals("/sdcard/quran", PreferenceUtil.getCustomStoragePath());
    }

    @Test
    public void ratePrompt() {
        assertTrue(PreferenceUtil.getShowRate());
        PreferenceUtil.setShowRate(false);
        assertFalse(PreferenceUtil.getShowRate());
    }

    @Test
    public void notifications() {
        assertTrue(PreferenceUtil.isShowFridayNotification());
        assertTrue(PreferenceUtil.isShowDailyNotification());
        assertEquals("", PreferenceUtil.getWeeklyScheduleTime());
        assertEquals("", PreferenceUtil.getDailyScheduleTime());
        PreferenceUtil.setIsShowFridayNotification(false);
        PreferenceUtil.setIsShowDailyNotification(false);
        PreferenceUtil.saveWeeklyScheduleTime("10:30");
        PreferenceUtil.saveDailyScheduleTime("08:15");
        assertFalse(PreferenceUtil.isShowFridayNotification());
        assertFalse(PreferenceUtil.isShowDailyNotification());
        assertEquals("10:30", PreferenceUtil.getWeeklyScheduleTime());
        assertEquals("08:15", PreferenceUtil.getDailyScheduleTime());
        // ShadowLog records android.util.Log output; one of the calls above must log exactly "time
        // 08:15" under the PreferenceUtil tag.
        assertTrue(ShadowLog.getLogsForTag("PreferenceUtil").stream().anyMatch(log -> log.msg.equals("time 08:15")));
    }

    @Test
    public void storedKeyNamesStay() throws Exception {
        PreferenceUtil.saveSelectedScript(3);
        PreferenceUtil.setSurahNamesLanguage(1);
        PreferenceUtil.saveCustomStoragePath("/sdcard/quran");
        PreferenceUtil.saveWeeklyScheduleTime("10:30");
        PreferenceUtil.saveDailyScheduleTime("08:15");
        PreferenceUtil.saveSelectedTheme(2);
        SharedPreferences prefs = prefs();
        // Literal key strings, some prefixed and one bare, fix the stored names, so changing a key
        // constant fails here instead of losing settings already saved under the old name.
        assertEquals(3, prefs.getInt("com.ixridex.surahyaseenurdu.KEY_SCRIPT", 0));
        assertEquals(1, prefs.getInt("com.ixridex.surahyaseenurdu.KEY_SURAH_NAME_LANGUAGE", 0));
        assertEquals("/sdcard/quran", prefs.getString("custom_storage_path", null));
        assertEquals("10:30", prefs.getString("com.ixridex.surahyaseenurdu.weekly_schedule_time", null));
        assertEquals("08:15", prefs.getString("com.ixridex.surahyaseenurdu.daily_schedule_time", null));
        // Among these keys, only the theme key is built from Constants.APPLICATION_ID rather than
        // written as a literal.
        assertEquals(2, prefs.getInt(Constants.APPLICATION_ID + ".KEY_THEME", 0));
    }
}
