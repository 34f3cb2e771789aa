/*
 * Shows a feedback screen with a back button and an online customer-service entry. startFeedback
 * sets the Udesk API key once per process through the static initialized flag, then opens the
 * screen. Tapping the service entry builds a Udesk chat config from the current user and enters
 * the chat, which opens only when UserCoinInfo has a user.
 */
package com.melrilin.punch.app.activity;

import com.melrilin.punch.app.market.activity.BaseActivity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.udesk.UdeskSDKManager;
import cn.udesk.config.UdeskConfig;

import com.torsavio.chongdianduoduo.charge.money.android.R;
import com.melrilin.punch.app.App;
import com.melrilin.punch.app.model.rest.obj.UserCoinInfo;
import com.melrilin.punch.app.model.rest.obj.UserInfo;
import com.melrilin.punch.app.utils.SdkLogUtils;

import java.util.HashMap;
import java.util.Map;

public class UdeskFeedbackActivity extends BaseActivity implements View.OnClickListener {
    public ImageView backView;   //返回界面按钮
    public LinearLayout onlineServiceView;  //在线客服控件
    /**
     * Static, so only the first startFeedback call in the process sets the key; later calls with
     * other domains or keys do not change it.
     */
    public static boolean initialized;

    public static void startFeedback(Context context, String domain,String appId, String appKey) {
        if (!initialized) {
            SdkLogUtils.log("");
            initialized = true;
            UdeskSDKManager.getInstance().initApiKey(App.getContext(), domain, appKey, appId);
        }
        context.startActivity(new Intent(context, UdeskFeedbackActivity.class));
    }

    public final void initView() {
        backView = findViewById(R.id.iv_back);
        onlineServiceView = findViewById(R.id.tv_online_service);
        backView.setOnClickListener(this);
        onlineServiceView.setOnClickListener(this);
    }

    /**
     * 获取应用 名字
     */
    public String getAppLabel() {
        try {
            PackageManager mPackageManager = getPackageManager();
            PackageInfo mPackageInfo = mPackageManager.getPackageInfo(this.getPackageName(), 0);
            // labelRes is the resource id of the app label; if getString throws, for example on an
            // id of 0, the method returns an empty string.
            int labelRid = mPackageInfo.applicationInfo.labelRes;
            return getResources().getString(labelRid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 启动客服聊天界面
     */
    public final void startOnlineChat() {
        UserInfo user = UserCoinInfo.getUserInfo();
        if (user == null) {
            return;
        }
        String userId = user.userId; //用户ID
        // Example: label A and user id 42 give nick name A_42; the user id also serves as
        // sdk_token and as the customer id passed to entryChat.
        String nickName = getAppLabel() + "_" + userId;
        Map<String, String> userInfo = new HashMap<>();
        userInfo.put("sdk_token", userId);
        userInfo.put("nick_name", nickName);

        UdeskConfig.Builder builder = new UdeskConfig.Builder();
        builder.setDefaultUserInfo(userInfo);
        // Voice and camera input are turned off in the chat.
        builder.setUseVoice(false);
        builder.setUsecamera(false);
        UdeskConfig udeskConfig = builder.build();
        UdeskSDKManager.getInstance().entryChat(getApplicationContext(), udeskConfig, userId);
    }


    @Override
    public void onClick(View v) {
        // Compares the clicked view's id with the ids of the two views found in initView.
        if (v.getId() == backView.getId()) { //后退
            finish();
        } else if (v.getId() == onlineServiceView.getId()) { //在线客服
            startOnlineChat();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.udeskfeedback_activity_layout);
        initView();
    }

}
