package com.melrilin.punch.app.market;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public class StorageStatsHelper {
    public StorageStatsHelper() {
    }

    /**
     * Returns null below API 26. Otherwise it returns one entry per storage volume whose query
     * succeeds. A volume whose id is no UUID, or whose query throws IOException, is logged and left
     * out, so the list can be shorter than the volume count or empty.
     */
    public static List<StorageStats> queryAppStorageStats(Context context, String packageName) throws Exception {
        Log.d("zzy", "call getAllAppTotalsizeO: " + packageName);
        ArrayList<StorageStats> statsList = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            statsList = new ArrayList<>();
            StorageStatsManager statsManager = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
            Iterator<StorageVolume> volumes = ((StorageManager) context.getSystemService(Context.STORAGE_SERVICE)).getStorageVolumes().iterator();

            while (volumes.hasNext()) {
                StorageVolume volume = volumes.next();
                String uuidString = volume.getUuid();
                Log.d("zzy", "uuid: " + uuidString);
                Log.d("zzy", "isRemovable: " + volume.isRemovable());
                UUID uuid;
                // getUuid gives null for the primary shared volume, which the stats API addresses
                // as UUID_DEFAULT.
                if (uuidString == null) {
                    uuid = StorageManager.UUID_DEFAULT;
                } else {
                    try {
                        uuid = UUID.fromString(uuidString);
                    } catch (IllegalArgumentException e) {
                        // A removable FAT card has a short id such as 1234-ABCD, which the stats
                        // API can't address.
                        e.printStackTrace();
                        continue;
                    }
                }
                int uid = getAppUid(context, packageName);
                try {
                    StorageStats stats = statsManager.queryStatsForUid(uuid, uid);
                    long appBytes = stats.getAppBytes();
                    // Dividing by 1000 twice gives decimal megabytes, so 2,500,000 bytes logs as
                    // 2.5 MB.
                    Log.d("zzy", "appBytes: " + (double) appBytes / 1000.0D / 1000.0D + " MB");
                    long cacheBytes = stats.getCacheBytes();
                    Log.d("zzy", "cacheBytes: " + (double) cacheBytes / 1000.0D / 1000.0D + " MB");
                    long dataBytes = stats.getDataBytes();
                    Log.d("zzy", "dataBytes: " + (double) dataBytes / 1000.0D / 1000.0D + " MB");
                    long totalBytes = appBytes + cacheBytes + dataBytes;
                    Log.d("zzy", "appSizeL: " + (double) totalBytes / 1000.0D / 1000.0D + " MB");
                    statsList.add(stats);
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }

        return statsList;
    }

    public static int getAppUid(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();

        try {
            // Only the uid is used from the result.
            return packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).uid;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // An unknown package yields -1 instead of an exception, and the caller passes it on
            // unchecked.
            return -1;
        }
    }
}
