package com.melrilin.punch.app.model.rest.obj;

import android.content.Context;
import android.text.TextUtils;

import com.melrilin.punch.app.controler.db.helper.CoinDbHelper;
import com.melrilin.punch.app.utils.SpUtils;

import java.util.UUID;

/**
 * The user's coins and account. Signing in is a stand-in for the account service: the device
 * signs in with its own id when the app starts; logout forgets the user until the next start.
 */
public class UserCoinInfo {

    public static UserInfo userInfo;

    public static int getCoinBalance() {
        return CoinDbHelper.getInstance().getTotalCoin();
    }

    public static UserInfo getUserInfo() {
        return userInfo;
    }

    public static void signIn(Context context) {
        String deviceId = SpUtils.getString("sp_device_user_id", "");
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString().replace("-", "").substring(0, 12);
            SpUtils.put("sp_device_user_id", deviceId);
        }
        userInfo = new UserInfo(deviceId, "用户" + deviceId.substring(0, 6));
    }

    public static void logout() {
        userInfo = null;
    }
}
