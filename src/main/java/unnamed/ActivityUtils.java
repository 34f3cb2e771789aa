package unnamed;

import android.text.TextUtils;

import com.melrilin.punch.app.utils.SpUtils;

/**
 * The splash screens' settings.
 */
public class ActivityUtils {

    /** "0": the splash starts no background services; anything else: it does. */
    public static String getSplashMode() {
        return SpUtils.getString("sp_splash_mode", "1");
    }

    /** The splash moves on by itself; Back does not leave it. */
    public static boolean isBackAllowed() {
        return false;
    }

    /** The name of the ad's view id that takes clicks only after a first touch; none is set. */
    public static String getClickViewIdName() {
        return SpUtils.getString("sp_click_view_id_name", "");
    }

    /** Whether that ad place is set up for this channel: both are known. */
    public static boolean matchesChannel(String adUnitId, String channel) {
        return !TextUtils.isEmpty(adUnitId) && !TextUtils.isEmpty(channel);
    }
}
