package com.melrilin.punch.news;

import com.melrilin.punch.app.stat.StatTracker;

/**
 * Reports the channel the app was installed from.
 */
public class EventReporter {

    public static void report(String channel) {
        StatTracker.getInstance().logEventWithValue("install_channel", channel);
    }
}
