/*
 * Writes debug-level log lines under the caller's tag.
 */
package com.torsavio.calendar.huangli.log;

import android.util.Log;

public class CalendarLog {

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
