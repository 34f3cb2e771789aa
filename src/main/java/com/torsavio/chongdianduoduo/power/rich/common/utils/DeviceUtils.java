/*
 * Converts dp to whole pixels, rounding: 10 dp at density 2.75 gives 28.
 */
package com.torsavio.chongdianduoduo.power.rich.common.utils;

import android.content.Context;

public class DeviceUtils {

    public static int dip2px(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
