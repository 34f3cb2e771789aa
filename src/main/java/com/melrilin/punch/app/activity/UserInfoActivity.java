/*
 * Displays the logged-in user's avatar and name and offers back and logout actions. The status bar
 * is colored before the layout is set. User data is read again on every onResume, so changes made
 * while the screen was hidden show up when it returns. Logout only records a click event and shows
 * LogoutDialog2.
 */
package com.melrilin.punch.app.activity;

import com.melrilin.punch.app.market.activity.BaseActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torsavio.chongdianduoduo.charge.money.android.R;
import com.melrilin.punch.app.model.rest.obj.UserCoinInfo;
import com.melrilin.punch.app.model.rest.obj.UserInfo;
import com.melrilin.punch.app.stat.StatTracker;
import com.melrilin.punch.app.view.dialog.LogoutDialog2;

public class UserInfoActivity extends BaseActivity {
    @BindView(R.id.info_avatar_img)
    public ImageView infoAvatarImg;
    @BindView(R.id.info_user_name_tv)
    public TextView infoUserNameTv;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStatusBar();

        setContentView(R.layout.act_user_info_layout);
        ButterKnife.bind(this);

    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, UserInfoActivity.class));
    }

    public final void applyStatusBar() {
        // setStatusBarColor exists from API 21 (Lollipop), so older devices keep the default
        // color.
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP){
         getWindow().setStatusBarColor(Color.parseColor("#ff7170ff"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initView();
    }

    public final void initView() {

        UserInfo userInfo = UserCoinInfo.getUserInfo();
        if(userInfo != null) {
            // Glide loads the avatar only when an avatar object is present and avatarUrl is
            // non-empty; otherwise the image view keeps what it showed before.
            if (userInfo.avatarInfo != null && !TextUtils.isEmpty(userInfo.avatarUrl))
                Glide.with(this).load(userInfo.avatarUrl).into(infoAvatarImg);

        }
        // With no user, the name view is left unchanged.
        if(userInfo!=null) infoUserNameTv.setText(userInfo.name);

    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.login_out_tv)
    public void onLoginOutClicked() {
        StatTracker.getInstance().track("unsubsribe_click");
        LogoutDialog2 logoutDialog = new LogoutDialog2(this);
        logoutDialog.show();
    }
}
