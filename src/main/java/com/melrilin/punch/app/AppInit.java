package com.melrilin.punch.app;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.mobstat.StatService;
import com.melrilin.punch.app.utils.DateUtils;
import com.melrilin.punch.app.utils.SpUtils;

/**
 * What starts once the launcher has its permissions: the statistics (their channel is set by
 * AppUtils.initApp, which every screen runs first), and once per process the full part, which
 * records the day of the first launch.
 */
public class AppInit {

    public static boolean statStarted;
    public static boolean initialized;

    public static void init(Context context) {
        init(context, true);
    }

    public static synchronized void init(Context context, boolean full) {
        if (!statStarted) {
            StatService.start(context);
            statStarted = true;
        }
        if (full && !initialized) {
            if (TextUtils.isEmpty(SpUtils.getString("sp_first_launched_time", ""))) {
                SpUtils.put("sp_first_launched_time", DateUtils.nowString());
            }
            initialized = true;
        }
    }
}
