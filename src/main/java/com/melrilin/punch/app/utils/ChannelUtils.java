/*
 * getChannel asks PackageManager for this app's meta-data on every call. It falls back to
 * "official" when there is no bundle, no CHANNEL string, or the lookup fails.
 */
package com.melrilin.punch.app.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * The install channel: the manifest's CHANNEL meta-data, "official" without it.
 */
public class ChannelUtils {

    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A CHANNEL value written as a number is stored as an integer, which getString does
            // not return, so it also yields "official".
            if (info.metaData != null && info.metaData.getString("CHANNEL") != null) {
                return info.metaData.getString("CHANNEL");
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.log("no channel: " + e);
        }
        return "official";
    }
}
