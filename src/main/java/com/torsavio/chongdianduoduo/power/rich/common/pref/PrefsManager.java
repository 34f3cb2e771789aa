/*
 * Holds the battery part's SharedPreferences in one eager singleton; prefs stays null until init
 * runs, so init must come before any read.
 */
package com.torsavio.chongdianduoduo.power.rich.common.pref;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The battery part's settings file.
 */
public class PrefsManager {

    public static final PrefsManager instance = new PrefsManager();

    public SharedPreferences prefs;

    public static PrefsManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        prefs = context.getSharedPreferences("battery_prefs", Context.MODE_PRIVATE);
    }
}
