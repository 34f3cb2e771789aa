package com.melrilin.punch.app.utils;

import android.util.Log;

/**
 * Log lines about the outside SDKs.
 */
public class SdkLogUtils {

    public static void log(String message) {
        Log.d("punch_sdk", message);
    }
}
