/*
 * Runs as a foreground service so the app's process stays alive. Each start command puts it in the
 * foreground with an ongoing, minimum-importance notification and returns START_STICKY, so the
 * system recreates the service after killing it. The notification builder is static, so it can be
 * called without an instance. notificationId is an overridable hook that lets subclasses post
 * under their own id.
 */
package com.torsavio.security.clean.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.torsavio.chongdianduoduo.charge.money.android.R;

/**
 * A foreground service that keeps the app's process alive, with its ongoing notification.
 */
public class KeepAliveService extends Service {

    public static final String CHANNEL = "keep_alive";

    /**
     * StayService overrides this to return 1002, so the two services post under distinct
     * notification ids.
     */
    public int notificationId() {
        return 1001;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(notificationId(), notification(this));
        // After a sticky restart the system may redeliver a null intent, and StayService checks
        // for that.
        return START_STICKY;
    }

    public static Notification notification(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26. Creating a channel whose id already exists
        // does not duplicate it, so calling this on every start just refreshes the channel.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_MIN));
        }
        return new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(R.drawable.ic_battery_saver)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.keep_alive_text))
                .setOngoing(true)
                .build();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
