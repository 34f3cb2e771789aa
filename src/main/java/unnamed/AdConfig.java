package unnamed;

import com.melrilin.punch.app.constant.adunit.AdUnitConstants;

/**
 * The splash screens' ad place.
 */
public enum AdConfig {
    INSTANCE;

    public String getAdUnitId() {
        return AdUnitConstants.AdUnitIds.getSplashId();
    }
}
