package com.melrilin.punch.app.utils;

import com.baidu.mobstat.StatService;
import com.melrilin.punch.app.App;

public class StatUtils {

    /** Session statistics from the launch on. */
    public static void initStat() {
        StatService.setOn(App.getContext(), StatService.EXCEPTION_LOG);
    }

    /** Now, in DateUtils.TIME_FORMAT: the time stamps of the coin ledger. */
    public static String getCurrentTime() {
        return DateUtils.nowString();
    }
}
