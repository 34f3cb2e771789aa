/*
 * Reports which ad SDKs are present by trying to load each listed class through the app's class
 * loader, without initializing it. Each row holds a display name and then a class name whose
 * presence marks the SDK; names whose class is missing are left out.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad SDKs built into the app, by name.
 */
public class AppUtils {

    public static final String[][] AD_SDKS = {{"TaurusX", "com.taurusx.ads.core.api.TaurusXAds"}, {"TencentAd", "com.qq.e.ads.splash.SplashAD"}};

    public static List<String> getAdSdkNames(Context context) {
        List<String> names = new ArrayList<>();
        for (String[] sdk : AD_SDKS) {
            try {
                Class.forName(sdk[1], false, context.getClassLoader());
                names.add(sdk[0]);
            } catch (ClassNotFoundException e) {
                // not built in
            }
        }
        return names;
    }
}
