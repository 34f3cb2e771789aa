package com.melrilin.punch.app.constant.adunit;

/**
 * The ad places the screens name, each the matching id of AdUnitIds.
 */
public class AdUnitConstants {

    public static final com.melrilin.punch.app.constant.adunit.AdUnitIds adUnitIds = new com.melrilin.punch.app.constant.adunit.AdUnitIds();

    public static class AdUnitIds {

        public static String getSplashId() {
            return adUnitIds.getSplashAdId();
        }

        /** The splash shown when the app is opened from outside (a notification). */
        public static String getOutSplashId() {
            return adUnitIds.getWelcomeAdId();
        }

        public static String getExitAdUnit() {
            return adUnitIds.getExitAdId();
        }

        public static String getWithdrawBannerUnit() {
            return adUnitIds.getWithdrawAdId();
        }
    }
}
