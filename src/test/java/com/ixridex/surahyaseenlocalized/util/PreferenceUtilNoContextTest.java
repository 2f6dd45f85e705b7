/*
 * Calls every setter once and then asserts that each getter returns a fixed fallback instead of a
 * stored value. Util keeps its context in a static field, so this test only holds in a JVM where
 * nothing has set that context earlier.
 */
package com.ixridex.surahyaseenlocalized.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * No Robolectric runner: nothing starts the app, so PreferenceUtil loads while Util holds no
 * context.
 */
public class PreferenceUtilNoContextTest {

    @Test
    public void settersDoNothingAndGettersReturnTheirFallbacks() {
        // This checks the premise of the test: if another test in the same JVM had set the
        // context, none of the fallbacks below would hold.
        assertNull(Util.getContext());
        // This is set before any PreferenceUtil call, so the first assertion can show that
        // getSelectedVerse falls back to Util.SELECTED_VERSE (9) and not to the 12 passed to
        // saveSelectedVerse.
        Util.SELECTED_VERSE = 9;
        PreferenceUtil.saveSelectedTranslation(54);
        PreferenceUtil.saveSelectedTranslation2(7);
        PreferenceUtil.saveSelectedVerse(12);
        PreferenceUtil.saveSelectedSurah();
        PreferenceUtil.saveSelectedReciter(2);
        PreferenceUtil.saveSelectedReciterTrans(3);
        PreferenceUtil.saveScriptFontSize(40);
        PreferenceUtil.saveTranslationFontSize(20);
        PreferenceUtil.saveFont(3);
        PreferenceUtil.saveSelectedTheme(2);
        PreferenceUtil.saveSelectedScript(3);
        PreferenceUtil.setSurahNamesLanguage(3);
        PreferenceUtil.saveCustomStoragePath("/sdcard/quran");
        PreferenceUtil.setShowRate(false);
        PreferenceUtil.setIsShowFridayNotification(true);
        PreferenceUtil.setIsShowDailyNotification(true);
        PreferenceUtil.saveWeeklyScheduleTime("10:30");
        PreferenceUtil.saveDailyScheduleTime("08:15");

        assertEquals(9, PreferenceUtil.getSelectedVerse());
        // With no context, the translation and reciter getters return whatever the matching Util
        // field holds, so these assertions compare against those fields rather than against fixed
        // numbers.
        assertEquals(Util.SELECTED_TRANSLATION, PreferenceUtil.getSelectedTranslation());
        assertEquals(Util.SELECTED_TRANSLATION2, PreferenceUtil.getSelectedTranslation2());
        assertEquals(Util.SELECTED_RECITER, PreferenceUtil.getSelectedReciter());
        assertEquals(Util.SELECTED_RECITER_TRANSLATION, PreferenceUtil.getSelectedReciterTrans());
        // These fallbacks differ from the defaults read from an empty store in PreferenceUtilTest:
        // for example, script size is 0 here and 30 there, theme is 1 here and 4 there, and the
        // storage path is null here and "" there.
        assertEquals(0, PreferenceUtil.getScriptFontSize());
        assertEquals(0, PreferenceUtil.getTranslationFontSize());
        assertEquals(0, PreferenceUtil.getFont());
        assertEquals(1, PreferenceUtil.getSelectedTheme());
        assertEquals(1, PreferenceUtil.getSelectedScript());
        assertEquals(1, PreferenceUtil.getSurahNamesLanguage());
        assertNull(PreferenceUtil.getCustomStoragePath());
        assertTrue(PreferenceUtil.getShowRate());
        assertFalse(PreferenceUtil.isShowFridayNotification());
        assertFalse(PreferenceUtil.isShowDailyNotification());
        assertNull(PreferenceUtil.getWeeklyScheduleTime());
        assertNull(PreferenceUtil.getDailyScheduleTime());
    }
}
