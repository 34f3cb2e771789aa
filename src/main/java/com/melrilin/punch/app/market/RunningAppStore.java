/*
 * Holds the latest running-app list and a progress value for the whole process, with every
 * accessor guarded by the class lock.
 */
package com.melrilin.punch.app.market;

import java.util.ArrayList;
import java.util.List;

public class RunningAppStore {

  public static List<RunningAppInfo> runningApps = new ArrayList<>();
  public static int progress = 0;

  public synchronized static void setRunningApps(List<RunningAppInfo> apps) {
    runningApps.clear();
    runningApps.addAll(apps);
  }

  public synchronized static void setProgress(int progress) {
    RunningAppStore.progress = progress;
  }

  public synchronized static List<RunningAppInfo> getRunningApps() {
    // Returns a copy so callers can iterate over or change it without holding the lock or
    // disturbing the shared list.
    return new ArrayList<>(runningApps);
  }

  public synchronized static int getProgress() {
    return RunningAppStore.progress;
  }

  public synchronized static void clearRunningApps() {
    runningApps.clear();
  }
}
