/*
 * Thin static wrappers over Android's Log at info, debug and error levels.
 */
package unnamed;

import android.util.Log;

public class AppLogger {

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
