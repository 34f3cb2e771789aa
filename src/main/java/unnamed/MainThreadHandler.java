/*
 * Delegates posting a runnable after a delay in milliseconds to ThreadUtils.postDelayed.
 */
package unnamed;

import com.melrilin.punch.app.utils.ThreadUtils;

public class MainThreadHandler {

    public static void postDelayed(Runnable runnable, long delayMillis) {
        ThreadUtils.postDelayed(runnable, delayMillis);
    }
}
