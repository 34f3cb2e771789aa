/*
 * Gives one lazily built per-process settings object whose isGdtEnabled is true only when the
 * channel read from the app context equals "gdt"; getInstance builds it on its first call, under
 * the class lock.
 */
package com.melrilin.punch.app;

import com.melrilin.punch.app.utils.ChannelUtils;

/**
 * Per-channel settings: the GDT user-action reporting is on for the gdt channel only.
 */
public class AppChannel {

    public static final String CLOUD_MATCH_ID = "cloud_match_charge";

    public static AppChannel instance;

    public final boolean isGdtEnabled;
    public final String userActionSetID = "";
    public final String secretKey = "";

    public AppChannel(String channel) {
        // equals on the literal leaves a null channel as false.
        isGdtEnabled = "gdt".equals(channel);
    }

    public static synchronized AppChannel getInstance() {
        if (instance == null) {
            instance = new AppChannel(ChannelUtils.getChannel(App.getContext()));
        }
        return instance;
    }
}
