/*
 * startScan runs scan on a new thread named AppScanner, so every ScanCallback method is called off
 * the main thread and receivers must switch threads before touching views. scan lists app
 * processes from ProcessLister, drops this app's own package and groups pids by package in
 * first-seen order. Each group is then looked up in PackageManager and reported through
 * onScanning, between onScanStart and onScanFinished. setScanCallback must come before startScan,
 * and MarketManager.init must already have stored the context.
 */
package com.melrilin.punch.app.market;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Finds the running apps other than this one: ProcessLister's app processes, grouped by package,
 * each an installed app; reported to the ScanCallback from a background thread.
 */
public class AppScanner {

    public static final AppScanner instance = new AppScanner();

    public ScanCallback callback;

    public void setScanCallback(ScanCallback callback) {
        this.callback = callback;
    }

    public void startScan() {
        new Thread(this::scan, "AppScanner").start();
    }

    public void scan() {
        // Read once into a local, so a callback replaced mid-scan does not split one scan's events
        // between two receivers.
        ScanCallback callback = this.callback;
        Context context = MarketManager.getInstance().context;
        callback.onScanStart();
        Map<String, List<Integer>> pidsByPackage = new LinkedHashMap<>();
        for (AndroidAppProcess process : ProcessLister.listProcesses()) {
            if (!process.packageName.equals(context.getPackageName())) {
                // Example: com.a (pid 100), com.a:push (pid 101) and com.b (pid 200) give com.a ->
                // [100, 101] and com.b -> [200], because AndroidAppProcess drops the :process
                // suffix.
                pidsByPackage.computeIfAbsent(process.packageName, name -> new ArrayList<>()).add(process.pid);
            }
        }
        PackageManager packageManager = context.getPackageManager();
        for (Map.Entry<String, List<Integer>> entry : pidsByPackage.entrySet()) {
            try {
                ApplicationInfo info = packageManager.getApplicationInfo(entry.getKey(), 0);
                int[] pids = new int[entry.getValue().size()];
                for (int i = 0; i < pids.length; i++) {
                    pids[i] = entry.getValue().get(i);
                }
                callback.onScanning(new RunningAppInfo(pids, info.uid, entry.getKey(),
                        String.valueOf(packageManager.getApplicationLabel(info)), 0,
                        packageManager.getApplicationIcon(info), info));
            } catch (PackageManager.NameNotFoundException e) {
                // A package that PackageManager doesn't know is logged and left out of the
                // results, and the scan goes on with the next one.
                ProcessLister.log("not installed: %s", entry.getKey());
            }
        }
        callback.onScanFinished();
    }
}
