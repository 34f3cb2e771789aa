/*
 * Writes debug-level log lines under the single tag "punch".
 */
package com.melrilin.punch.app.utils;

import android.util.Log;

public class LogUtils {

    public static void log(String message) {
        Log.d("punch", message);
    }
}
