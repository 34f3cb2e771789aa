/*
 * Holds one running app's pids, uid, package, label, memory size, icon and app info, and orders
 * apps by memory size from largest to smallest. Parceling carries no state: the inherited writer
 * is empty and the Parcel constructor reads nothing, so an instance rebuilt from a Parcel has
 * null, zero or false fields.
 */
package com.melrilin.punch.app.market;

import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class RunningAppInfo extends BaseJunkInfo implements Comparable<RunningAppInfo> {
  public int[] pids;
  public int uid;
  public String packageName;
  public String appName;
  public int memSize;
  public Drawable icon;
  public boolean recommend;
  public ApplicationInfo appInfo;

  @Override public int compareTo(RunningAppInfo another) {
    // With sizes 300 and 100, the larger one returns -1 and sorts first; equal sizes give 0.
    return this.memSize > another.memSize ? -1 : (this.memSize == another.memSize) ? 0 : 1;
  }

  @Override public String toString() {
    return "RunningAppInfo{" +
        "pidArray=" + Arrays.toString(pids) +
        ", uid=" + uid +
        ", packageName='" + packageName + '\'' +
        ", mAppName='" + appName + '\'' +
        ", memSize=" + memSize +
        ", recommend=" + recommend +
        ", appInfo=" + appInfo +
        '}';
  }

  public RunningAppInfo(int[] pidArray, int uid, String packageName, String appName, int memSize,
      Drawable icon, ApplicationInfo appInfo) {
    this.pids = pidArray;
    this.uid = uid;
    this.packageName = packageName;
    this.appName = appName;
    this.memSize = memSize;
    this.icon = icon;
    this.recommend = true;
    this.appInfo = appInfo;
    // New instances start recommended, but the base setter does nothing, so this call changes
    // state only when a subclass overrides it.
    setSelected(true);
  }

  public RunningAppInfo(Parcel in) {
  }

  public static final Parcelable.Creator<RunningAppInfo> CREATOR =
      new Parcelable.Creator<RunningAppInfo>() {
        @Override
        public RunningAppInfo createFromParcel(Parcel source) {
          return new RunningAppInfo(source);
        }

        @Override
        public RunningAppInfo[] newArray(int size) {
          return new RunningAppInfo[size];
        }
      };

}
