package com.melrilin.punch.app;

import android.app.Application;
import android.content.Context;

import com.melrilin.punch.app.model.rest.obj.UserCoinInfo;

/**
 * The application: holds the process-wide instance; the device's user signs in at the start.
 */
public class App extends Application {

    public static App instance;

    /** Set once the launcher splash has started in this process. */
    public static boolean splashStarted;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        UserCoinInfo.signIn(this);
    }

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    /** No ad-free purchase is sold in this build. */
    public static boolean isAdFreeUser() {
        return false;
    }

    /** The build is not an app-store review build. */
    public static boolean isAuditMode() {
        return false;
    }

    /** Ads are not in test mode. */
    public static boolean isAdTestMode() {
        return false;
    }
}
