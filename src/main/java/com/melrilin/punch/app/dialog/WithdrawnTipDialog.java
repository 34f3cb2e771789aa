/*
 * Shows the withdraw-rules layout without the default dialog background, and its button dismisses
 * it.
 */
package com.melrilin.punch.app.dialog;

import android.app.Activity;
import android.app.Dialog;

import com.torsavio.chongdianduoduo.charge.money.android.R;

/**
 * The withdraw rules.
 */
public class WithdrawnTipDialog extends Dialog {

    public WithdrawnTipDialog(Activity activity) {
        super(activity, R.style.dialogNoBg);
        setContentView(R.layout.dialog_withdraw_rules);
        findViewById(R.id.dialog_button).setOnClickListener(v -> dismiss());
    }
}
