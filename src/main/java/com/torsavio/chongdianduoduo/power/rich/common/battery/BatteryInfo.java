/*
 * Turns the device's usage statistics into a list of BatterySipper, one per app with foreground
 * time, each carrying its percentage of the summed time.
 */
package com.torsavio.chongdianduoduo.power.rich.common.battery;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The apps' battery use as the device reports it: each app's share of the foreground time of the
 * last day (UsageStatsManager). Empty when the device reports nothing (or no usage access).
 */
public class BatteryInfo {

    public static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;

    public final Context context;

    public BatteryInfo(Context context) {
        // Keeps the application context, so a long-lived instance does not hold on to an Activity.
        this.context = context.getApplicationContext();
    }

    public List<BatterySipper> readBatteryStats() {
        List<BatterySipper> sippers = new ArrayList<>();
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        long now = System.currentTimeMillis();
        // A missing service or a null result gives an empty list.
        List<UsageStats> stats = manager == null ? null : manager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, now - DAY_MILLIS, now);
        if (stats == null) {
            return sippers;
        }
        long total = 0;
        for (UsageStats usage : stats) {
            // The total includes this app's own time, so the listed shares can sum to under 100: A
            // 30 min, B 10 min and this app 10 min give A 60 and B 20.
            total += usage.getTotalTimeInForeground();
        }
        PackageManager packageManager = context.getPackageManager();
        for (UsageStats usage : stats) {
            // Skipping zero times also means total is positive whenever a share is computed, so
            // there is no division by zero.
            if (usage.getTotalTimeInForeground() <= 0 || usage.getPackageName().equals(context.getPackageName())) {
                continue;
            }
            try {
                ApplicationInfo info = packageManager.getApplicationInfo(usage.getPackageName(), 0);
                BatterySipper sipper = new BatterySipper(usage.getPackageName(), String.valueOf(packageManager.getApplicationLabel(info)),
                        packageManager.getApplicationIcon(info), usage.getTotalTimeInForeground() * 100.0 / total);
                // System apps are flagged rather than dropped.
                sipper.hidden = (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
                sippers.add(sipper);
            } catch (PackageManager.NameNotFoundException e) {
                // uninstalled since
            }
        }
        // Order follows the stats; sorting with BatterySipper's compareTo puts the largest share
        // first.
        return sippers;
    }
}
