package unnamed;

import android.content.Context;

import com.melrilin.punch.app.AppInit;

/**
 * Starts what waits for the user's agreement: the app's SDK start.
 */
public class AppInitializer {

    public static void init(Context context) {
        AppInit.init(context);
    }
}
