package com.melrilin.punch.app.utils;

import com.baidu.mobstat.StatService;
import com.melrilin.punch.app.App;

/**
 * The process-wide start of the app: the statistics learn the channel.
 */
public class AppUtils {

    public static boolean initialized;

    public static void initApp() {
        StatService.setAppChannel(App.getContext(), ChannelUtils.getChannel(App.getContext()), true);
        initialized = true;
    }

    public static void ensureInit() {
        if (!initialized) {
            initApp();
        }
    }
}
