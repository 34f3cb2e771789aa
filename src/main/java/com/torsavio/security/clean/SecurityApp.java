package com.torsavio.security.clean;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.melrilin.punch.app.App;
import com.torsavio.security.clean.service.StayService;

/**
 * The security part's access to the application: its context, and starting StayService.
 */
public class SecurityApp {

    public static Context getContext() {
        return App.getContext();
    }

    /** Starts StayService with action. */
    public static void startStayService(Context context, String action) {
        Intent intent = new Intent(action).setClass(context, StayService.class);
        ContextCompat.startForegroundService(context, intent);
    }
}
