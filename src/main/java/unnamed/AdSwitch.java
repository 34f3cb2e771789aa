package unnamed;

import com.melrilin.punch.app.constant.adunit.AdUnitIds;

import java.util.Random;

/**
 * Whether to show an ad: never while ads are blocked, otherwise with the given chance in percent.
 */
public enum AdSwitch {
    INSTANCE;

    public final Random random = new Random();

    public boolean isEnabled(int percent) {
        return !AdUnitIds.isAdBlocked() && random.nextInt(100) < percent;
    }
}
