/*
 * Starts StayService as a foreground service with no action, so it goes foreground without
 * counting a launcher wake.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.torsavio.security.clean.service.StayService;

/**
 * Starts the app's background service.
 */
public class ServiceLauncher {

    public static void launch(Context context) {
        ContextCompat.startForegroundService(context, new Intent(context, StayService.class));
    }
}
