/*
 * Builds a third-party SDK page address from the cloud_match_alias string resource, read through
 * the App instance when it exists, else the given context; any failure returns an empty string.
 */
package com.melrilin.punch.app.constant;

import android.content.Context;

import com.torsavio.chongdianduoduo.charge.money.android.R;
import com.melrilin.punch.app.App;

public class ThirdSdkUrl {
    public static String getThirdSdkUrl(Context context) {
        try {
            Context environment = App.getInstance() != null ? App.getInstance() : context;
            String cloudAlias = environment.getString(R.string.cloud_match_alias);
            return "http://remote-config.example/app/remoteconf_files/"
                    + cloudAlias + "/sdk/third_sdk.html";
        } catch (Exception e) {
            return "";
        }
    }
}
