/*
 * Shows the withdraw-success layout without the default dialog background, and its button
 * dismisses it.
 */
package com.melrilin.punch.app.dialog;

import android.app.Activity;
import android.app.Dialog;

import com.torsavio.chongdianduoduo.charge.money.android.R;

/**
 * Tells that the withdrawal was sent.
 */
public class DailyWithDrawSucDialog extends Dialog {

    public DailyWithDrawSucDialog(Activity activity) {
        super(activity, R.style.dialogNoBg);
        setContentView(R.layout.dialog_withdraw_success);
        findViewById(R.id.dialog_button).setOnClickListener(v -> dismiss());
    }
}
