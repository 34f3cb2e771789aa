package com.melrilin.punch.app.manager;

import com.melrilin.punch.app.App;
import com.melrilin.punch.app.utils.ChannelUtils;

/**
 * Who is using the app: a market user installed it from an app market channel.
 */
public class AppSessionManager {

    public static final AppSessionManager instance = new AppSessionManager();

    public static AppSessionManager getInstance() {
        return instance;
    }

    public boolean isMarketUser() {
        return !"official".equals(ChannelUtils.getChannel(App.getContext()));
    }
}
