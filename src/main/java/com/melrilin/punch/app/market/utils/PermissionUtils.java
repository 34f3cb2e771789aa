/*
 * Checks whether this app may read usage stats by asking AppOpsManager for the usage-stats mode of
 * its own uid and package.
 */
package com.melrilin.punch.app.market.utils;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.Log;

public class PermissionUtils  {
   /**
    * Reads this app's usage-stats app-op. Only MODE_ALLOWED counts as granted. It returns
    * true below API 21, and any exception gives false.
    */
   public static boolean hasUsageStatsPermission(Context context) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
         AppOpsManager appOps = (AppOpsManager)context.getApplicationContext().getSystemService(Context.APP_OPS_SERVICE);

         try {
            ApplicationInfo applicationInfo = null;
            int uid;
            String packageName;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
               uid = android.os.Process.myUid();
               packageName = context.getPackageName();
            } else {
               applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
               uid = applicationInfo.uid;
               packageName = applicationInfo.packageName;
            }

            // checkOpNoThrow gives a mode instead of throwing, so ignored, errored or default
            // modes all count as not granted.
            int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, uid, packageName);
            return mode == AppOpsManager.MODE_ALLOWED;
         } catch (Exception e) {
            Log.d("PermissionUtils", e.toString());
            return false;
         }
      } else {
         return true;
      }
   }
}
