/*
 * Shows a daily coin dialog with the daily coin cap and, unless the sp_daily_3_picked flag is set,
 * today's coins and a button that hands control to the caller's listener. onCreate sets and binds
 * the layout, then fills the texts. show logs an event before displaying.
 */
package com.melrilin.punch.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torsavio.chongdianduoduo.charge.money.android.R;
import com.melrilin.punch.app.stat.StatTracker;
import com.melrilin.punch.app.utils.SpUtils;
import com.melrilin.punch.app.utils.CoinConfigManager;

public class DailyBenefit3GoDialog extends Dialog {
    public final Context context;
    @BindView(R.id.iv_container)
    public ImageView ivContainer;
    @BindView(R.id.tv_go_earn)
    public TextView tvGoEarn;
    @BindView(R.id.tv_day_max_coin)
    public TextView tvDayMaxCoin;
    @BindView(R.id.tv_day_today_coin)
    public TextView tvDayTodayCoin;
    public DialogInterface.OnClickListener clickListener;

    public DailyBenefit3GoDialog(@NonNull Context context, DialogInterface.OnClickListener listener) {
        super(context, R.style.dialogNoBg);
        this.context = context;
        this.clickListener = listener;
    }

    public final void updateContent() {
        tvDayMaxCoin.setText(Html.fromHtml(context.getString(R.string.dayday_3_go_max_coin, CoinConfigManager.getInstance().getDailyMaxCoin())));
        // Read once per updateContent call; the click handler uses this captured value, so a later
        // change to the flag is not seen until updateContent runs again.
        boolean hasPicked = SpUtils.getBoolean("sp_daily_3_picked", false);
        if (hasPicked) {
            tvDayTodayCoin.setText("今日已经提现，明天再来哦！");
            tvGoEarn.setText("我知道了");
        } else {
            tvDayTodayCoin.setText(Html.fromHtml(context.getString(R.string.dayday_3_go_today_coin, CoinConfigManager.getInstance().getTodayCoin())));
            tvGoEarn.setText("去赚金币");
        }
        // One handler covers both states: it logs the click first, then either forwards the click
        // to the caller or dismisses the dialog.
        tvGoEarn.setOnClickListener(view -> {
            StatTracker.getInstance().logEvent("all0.3_progress_dialog_click_money");
            if (!hasPicked) {
                // The listener must be non-null here. This branch does not dismiss the dialog, and
                // the which argument is always 0.
                clickListener.onClick(DailyBenefit3GoDialog.this, 0);
            } else {
                dismiss();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_benefit_3_daily);
        // ButterKnife.bind(this) finds views in the dialog's window, so it must follow
        // setContentView; updateContent must follow both because it writes to the bound views.
        ButterKnife.bind(this);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        updateContent();
    }

    @Override
    public void show() {
        // Logged on every show call, before super.show; onCreate, and with it updateContent, runs
        // only on the first show of an instance.
        StatTracker.getInstance().logEventWithValue("all0.3_progress_dialog", "show");
        super.show();
    }
}
