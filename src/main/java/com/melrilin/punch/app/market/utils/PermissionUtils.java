package com.melrilin.punch.app.market.utils;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.Log;

public class PermissionUtils  {
   /**
    * Reads this app's usage-stats app-op. Only mode 0 (MODE_ALLOWED) counts as granted. It returns
    * true below API 21, and any exception gives false.
    */
   public static boolean hasUsageStatsPermission(Context context) {
      if (Build.VERSION.SDK_INT >= 21) {
         boolean granted = false;
         AppOpsManager appOps = (AppOpsManager)context.getApplicationContext().getSystemService("appops");

         try {
            ApplicationInfo applicationInfo = null;
            int uid;
            String packageName;
            if (Build.VERSION.SDK_INT >= 19) {
               uid = android.os.Process.myUid();
               packageName = context.getPackageName();
            } else {
               applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
               uid = applicationInfo.uid;
               packageName = applicationInfo.packageName;
            }

            int mode = appOps.checkOpNoThrow("android:get_usage_stats", uid, packageName);
            if (mode == 0) {
               granted = true;
            } else {
               granted = false;
            }

            return granted;
         } catch (Exception e) {
            Log.d("PermissionUtils", e.toString());
            return false;
         }
      } else {
         return true;
      }
   }
}
