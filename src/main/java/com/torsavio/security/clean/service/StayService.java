/*
 * Extends the keep-alive service to count launcher wakes. A start whose action is
 * ACTION_AWAKE_FROM_LAUNCHER increments wakes and logs an event before the parent goes foreground.
 */
package com.torsavio.security.clean.service;

import android.content.Intent;

import com.melrilin.punch.app.stat.StatTracker;

/**
 * The keep-alive service the launcher wakes (action_awake_from_launcher): it counts each wake.
 */
public class StayService extends KeepAliveService {

    public static final String ACTION_AWAKE_FROM_LAUNCHER = "action_awake_from_launcher";

    public int wakes;

    @Override
    public int notificationId() {
        return 1002;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart can pass a null intent, so it is checked before its action is read.
        if (intent != null && ACTION_AWAKE_FROM_LAUNCHER.equals(intent.getAction())) {
            wakes++;
            StatTracker.getInstance().logEvent("awake_from_launcher");
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
