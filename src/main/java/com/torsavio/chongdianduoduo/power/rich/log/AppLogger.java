/*
 * Passes debug messages straight to Android's Log at debug level.
 */
package com.torsavio.chongdianduoduo.power.rich.log;

import android.util.Log;

public class AppLogger {

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
