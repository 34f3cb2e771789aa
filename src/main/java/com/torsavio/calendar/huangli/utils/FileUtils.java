/*
 * Copies an asset out to a file path in 8 KB chunks.
 */
package com.torsavio.calendar.huangli.utils;

import android.content.Context;

import com.torsavio.calendar.huangli.log.CalendarLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * Copies an asset to destPath, creating its folder. A missing asset is logged and nothing is
     * written.
     */
    public static void copyAssetFile(Context context, String assetName, String destPath) {
        File dest = new File(destPath);
        // destPath must have a parent folder, since getParentFile is used without a check.
        dest.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(assetName);
             OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                // Writes only the bytes read, as the last chunk is usually shorter than the
                // buffer.
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            CalendarLog.debug("calendar", "copy " + assetName + " failed: " + e);
            // Removes a partly written file; a file already at destPath is deleted too when the
            // asset cannot be opened.
            dest.delete();
        }
    }
}
