package com.melrilin.punch.app.view.dialog;

import android.app.Activity;
import android.app.Dialog;

import com.melrilin.punch.app.model.rest.obj.UserCoinInfo;
import com.torsavio.chongdianduoduo.charge.money.android.R;

/**
 * Asks before logging out; confirming forgets this device's signed-in user and closes the screen.
 */
public class LogoutDialog2 extends Dialog {

    public LogoutDialog2(Activity activity) {
        super(activity, R.style.dialogNoBg);
        setContentView(R.layout.dialog_logout);
        findViewById(R.id.dialog_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.dialog_confirm).setOnClickListener(v -> {
            UserCoinInfo.logout();
            dismiss();
            activity.finish();
        });
    }
}
