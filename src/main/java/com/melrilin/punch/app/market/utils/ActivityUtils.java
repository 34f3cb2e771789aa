/*
 * Treats an activity as gone when it is null, finishing, or, from API 17 on, destroyed.
 */
package com.melrilin.punch.app.market.utils;

import android.os.Build;

import androidx.fragment.app.FragmentActivity;

public class ActivityUtils {
    public static boolean isActivityGone(FragmentActivity activity) {
        return activity == null || activity.isFinishing() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed();
    }
}
