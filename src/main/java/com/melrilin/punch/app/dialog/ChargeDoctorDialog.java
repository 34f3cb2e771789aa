/*
 * Shows a centred battery status dialog with a wave-style fill, the charge state text, an
 * estimated time to full and a native ad. The constructor inflates and binds the layout, sets
 * cancelability and size, wires the close icon and title, and logs a show event. refreshIfActive
 * and showAndRefresh then read the level and charging state from BatteryStatusMonitor; only
 * showAndRefresh also shows the dialog. Both do nothing when the activity is null or finishing.
 * Each refresh requests a new ad into the container and starts a new wave animation.
 */
package com.melrilin.punch.app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torsavio.chongdianduoduo.charge.money.android.R;
import com.torsavio.chongdianduoduo.power.rich.common.battery.BatteryStatusMonitor;
import com.melrilin.punch.app.constant.adunit.AdUnitConstants;
import com.melrilin.punch.app.manager.AdListeners;
import com.melrilin.punch.app.manager.AdDisplayManager;
import com.melrilin.punch.app.stat.StatTracker;
import com.melrilin.punch.app.view.WaveView;
import com.melrilin.punch.app.view.WaveAnimator;

public class ChargeDoctorDialog extends Dialog {

    @BindView(R.id.battery_progress_view)
    public WaveView batteryProgressView;
    @BindView(R.id.battery_percent_view)
    public TextView batteryPercentView;
    @BindView(R.id.battery_txt_view)
    public TextView batteryTxtView;
    @BindView(R.id.tv_full_remain_time)
    public TextView tvFullRemainTime;
    @BindView(R.id.ll_remain_time)
    public LinearLayout llRemainTime;
    @BindView(R.id.ad_container)
    public ViewGroup adContainer;
    @BindView(R.id.charge_doctor_title)
    public TextView chargeDoctorTitle;
    public boolean cancelable;

    public ChargeDoctorDialog(Context context, boolean cancelable) {
        super(context, R.style.dialogNoBg_dark);
        this.cancelable = cancelable;
        View view = View.inflate(context, R.layout.dialog_charge_doctor, null);
        // Binding to the inflated view lets it run before setContentView, and it must precede
        // bindCloseAndTitle, which writes to chargeDoctorTitle.
        ButterKnife.bind(this, view);
        setContentView(view);
        setCancelable(cancelable);
        Window window = getWindow();
        // Centres the window and sizes it to its content instead of the theme's default
        // dimensions.
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        bindCloseAndTitle();
        // Logged once per construction, not per display, so repeated showAndRefresh calls on one
        // instance add no further events.
        StatTracker.getInstance().logEventWithValue("charge_dialog", "show");
    }

    public final void bindCloseAndTitle() {
        // The close icon is looked up through the dialog, which works because setContentView has
        // already run.
        findViewById(R.id.close_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The title is the app_name string followed by a fixed suffix.
        chargeDoctorTitle.setText(String.format("%s电池医生", getContext().getString(R.string.app_name)));
    }

    public void refreshIfActive(Activity activity) {
        if (activity == null) {
            return;
        }

        if (activity.isFinishing()) {
            return;
        }
        // Unlike showAndRefresh this never calls show; it only updates the views.
        refreshBatteryViews(activity);
    }

    public final void refreshBatteryViews(Activity activity) {
        String unitId = AdUnitConstants.adUnitIds.getBannerTwoAdId();
        // Every refresh makes a fresh native ad request into the same container with the
        // banner-two id, which AdUnitIds returns without checking isAdBlocked.
        AdDisplayManager.loadNativeAd(activity, adContainer, unitId, AdListeners.createNativeListener(activity, R.layout.ad_native_power_connect_layout, unitId));
        int batteryLevel = BatteryStatusMonitor.getInstance().getBatteryLevel();
        if (BatteryStatusMonitor.getInstance().isCharging()) {
            llRemainTime.setVisibility(View.VISIBLE);
            // Colour bands are 0–40 red, 41–80 orange and above 80 green; for example, 65 while
            // charging gives orange with the 补充充电中 text.
            if (batteryLevel <= 40) {
                batteryProgressView.setBackgroundResource(R.drawable.bg_red);
                batteryProgressView.setColors(Color.parseColor("#E14E42"), Color.parseColor("#E14E42"), Color.parseColor("#E14E42"));
                batteryTxtView.setText("快速充电中");
            } else if (batteryLevel <= 80) {
                batteryProgressView.setBackgroundResource(R.drawable.bg_orange);
                batteryProgressView.setColors(Color.parseColor("#FF8823"), Color.parseColor("#FF8823"), Color.parseColor("#FF8823"));
                batteryTxtView.setText("补充充电中");
            } else {
                batteryProgressView.setBackgroundResource(R.drawable.bg_green);
                batteryProgressView.setColors(Color.parseColor("#04E09B"), Color.parseColor("#04E09B"), Color.parseColor("#04E09B"));
                batteryTxtView.setText("涓流充电中");
            }
            // Shows the whole-minute estimate for the current plug type and level.
            tvFullRemainTime.setText(String.valueOf(estimateRemainMinutes(BatteryStatusMonitor.getInstance().getPlugType(), batteryLevel)));
        } else {
            // The same colour bands apply when unplugged, but there is one fixed message and the
            // remaining-time row is set INVISIBLE, so the layout keeps its space.
            if (batteryLevel <= 40) {
                batteryProgressView.setBackgroundResource(R.drawable.bg_red);
                batteryProgressView.setColors(Color.parseColor("#E14E42"), Color.parseColor("#E14E42"), Color.parseColor("#E14E42"));
            } else if (batteryLevel <= 80) {
                batteryProgressView.setBackgroundResource(R.drawable.bg_orange);
                batteryProgressView.setColors(Color.parseColor("#FF8823"), Color.parseColor("#FF8823"), Color.parseColor("#FF8823"));
            } else {
                batteryProgressView.setBackgroundResource(R.drawable.bg_green);
                batteryProgressView.setColors(Color.parseColor("#04E09B"), Color.parseColor("#04E09B"), Color.parseColor("#04E09B"));
            }
            batteryTxtView.setText("您已断开电源");
            llRemainTime.setVisibility(View.INVISIBLE);
        }
        batteryPercentView.setText(batteryLevel + "%");
        // A level of 0–100 maps to a 0–1 fill ratio; 65 gives 0.65.
        batteryProgressView.setWaterLevelRatio(batteryLevel / 100f);
        // Math.max keeps the animation target at 0 or above; a new animator is created and started
        // on every refresh.
        WaveAnimator waveAnimator = new WaveAnimator(batteryProgressView, Math.max(batteryLevel / 100f, 0));
        waveAnimator.start();
    }

    public void showAndRefresh(Activity activity) {
        if (activity == null) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        // The dialog is shown first and then filled with the current battery values.
        show();
        refreshBatteryViews(activity);
    }

    /**
     * Estimate remaining minutes for battery fully-charged.
     */
    public int estimateRemainMinutes(int plugType, int percent) {
        // Uses integer arithmetic: plugType 1 takes factor 90 and any other type takes 144. At
        // percent 60 that gives 90*40/60 = 60 or 144*40/60 = 96, and at percent 100 it gives 0.
        return (plugType == 1 ? 90 : 144) * (100 - percent) / 60;
    }
}
