/*
 * Reads and writes single boolean and string settings; every call looks the file up by name
 * through App.getContext(), which must already be set.
 */
package com.melrilin.punch.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.melrilin.punch.app.App;

/**
 * The app's settings, in one shared preferences file.
 */
public class SpUtils {

    public static SharedPreferences prefs() {
        return App.getContext().getSharedPreferences("punch_settings", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        // apply updates the in-memory value at once and writes the file in the background, so a
        // read right after sees the new value.
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
