/*
 * Runs tasks on the main thread after a delay, through one shared handler on the main looper.
 */
package com.melrilin.punch.app.utils;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtils {

    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void postDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }
}
