/*
 * Connects a PunchFragment to the views of its layout. The constructor binds each id under the
 * source view to a fragment field and attaches click listeners to fourteen views, all of which
 * forward to the single handler viewClick with the clicked view. Six ids are bound twice, once to
 * a single field and once as an element of a fragment array. unbind clears every fragment field
 * set here, detaches each listener and nulls the binder's references. It may run only once,
 * because a second call throws.
 */
package com.melrilin.punch.app.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.torsavio.chongdianduoduo.charge.money.android.R;
import com.melrilin.punch.app.view.WaveView;

public class PunchFragment_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind. A null value means the bindings are gone, and a further unbind call
   * throws.
   */
  public PunchFragment target;

  /**
   * Each View field below keeps one view that was given a click listener, so unbind can detach it.
   * signInLayoutView and chargeDzView are the only two whose views have no fragment field.
   */
  public View scratchCardView;

  public View firstCoinGroupView;

  public View secondCoinGroupView;

  public View chargingBatteryStatusBtnView;

  public View homeRedpacketView;

  public View homeRedpacketSecondView;

  public View idiomBannerView;

  public View daydayCashView;

  public View goWithDrawDayView;

  public View dayDayWithdrawView;

  public View xmImgView;

  public View tigerMachineView;

  public View signInLayoutView;

  public View chargeDzView;

  /**
   * Annotated for the UI thread. The anonymous listeners capture the final target parameter, so
   * they keep reaching the fragment even after unbind nulls this.target. For that reason unbind
   * removes each listener explicitly.
   */
  @UiThread
  public PunchFragment_ViewBinding(final PunchFragment target, View source) {
    this.target = target;

    View view;
    // Every clickable view in this binder routes to viewClick(v), so the fragment must tell a
    // click on the scratch card from one on a coin group or any other view by the view it
    // receives.
    view = Utils.a(source, R.id.scratch_card_iv, "field 'scratchCardIv' and method 'viewClick'");
    target.scratchCardIv = Utils.a(view, R.id.scratch_card_iv, "field 'scratchCardIv'", ImageView.class);
    scratchCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // Views bound without a listener are only stored on the fragment. The binder keeps no
    // reference to them, and unbind clears only the fragment field.
    target.chargingBatteryIv = Utils.b(source, R.id.charging_battery_iv, "field 'chargingBatteryIv'", ImageView.class);
    target.headerBgIv = Utils.b(source, R.id.header_bg_iv, "field 'headerBgIv'", ImageView.class);
    target.batteryProgressView = Utils.b(source, R.id.battery_progress_view, "field 'batteryProgressView'", WaveView.class);
    target.firstFloatCoinIv = Utils.b(source, R.id.first_float_coin_iv, "field 'firstFloatCoinIv'", ImageView.class);
    target.firstFloatCoinTv = Utils.b(source, R.id.first_float_coin_tv, "field 'firstFloatCoinTv'", TextView.class);
    // first_coin_group is bound here as firstCoinGroup and again below as element 0 of
    // floatCoinGroup. Both come from the same id, and unbind clears both.
    view = Utils.a(source, R.id.first_coin_group, "field 'firstCoinGroup' and method 'viewClick'");
    target.firstCoinGroup = Utils.a(view, R.id.first_coin_group, "field 'firstCoinGroup'", ConstraintLayout.class);
    firstCoinGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.secondFloatCoinIv = Utils.b(source, R.id.second_float_coin_iv, "field 'secondFloatCoinIv'", ImageView.class);
    target.secondFloatCoinTv = Utils.b(source, R.id.second_float_coin_tv, "field 'secondFloatCoinTv'", TextView.class);
    view = Utils.a(source, R.id.second_coin_group, "field 'secondCoinGroup' and method 'viewClick'");
    target.secondCoinGroup = Utils.a(view, R.id.second_coin_group, "field 'secondCoinGroup'", ConstraintLayout.class);
    secondCoinGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.batteryLightView = Utils.b(source, R.id.battery_light_view, "field 'batteryLightView'", ImageView.class);
    target.batteryTxtView = Utils.b(source, R.id.battery_txt_view, "field 'batteryTxtView'", TextView.class);
    target.signTv = Utils.b(source, R.id.advance_sign_tv, "field 'signTv'", TextView.class);
    target.chargingBatteryStatusTv = Utils.b(source, R.id.charging_battery_status_tv, "field 'chargingBatteryStatusTv'", TextView.class);
    // The charging status button is an ImageView. tvChargingBatteryStatusBtn, bound separately
    // further down, is a TextView with a similar id and no listener.
    view = Utils.a(source, R.id.charging_battery_status_btn, "field 'chargingBatteryStatusBtn' and method 'viewClick'");
    target.chargingBatteryStatusBtn = Utils.a(view, R.id.charging_battery_status_btn, "field 'chargingBatteryStatusBtn'", ImageView.class);
    chargingBatteryStatusBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // idiomBannerIv is bound from the turnable_banner_iv id. The field name and id differ, so
    // search by id when editing the layout.
    view = Utils.a(source, R.id.turnable_banner_iv, "field 'idiomBannerIv' and method 'viewClick'");
    target.idiomBannerIv = Utils.a(view, R.id.turnable_banner_iv, "field 'idiomBannerIv'", ImageView.class);
    idiomBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.a(source, R.id.tiger_machine_iv, "field 'tigerMachineIv' and method 'viewClick'");
    target.tigerMachineIv = Utils.a(view, R.id.tiger_machine_iv, "field 'tigerMachineIv'", ImageView.class);
    tigerMachineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.donutProgress = Utils.b(source, R.id.donut_progress, "field 'donutProgress'", DonutProgress.class);
    // homeRedpacketIv and homeRedpacketIvSecond are typed ConstraintLayout, and both ids are also
    // bound into the homeRedpackIvs array.
    view = Utils.a(source, R.id.home_redpacket_iv, "field 'homeRedpacketIv' and method 'viewClick'");
    target.homeRedpacketIv = Utils.a(view, R.id.home_redpacket_iv, "field 'homeRedpacketIv'", ConstraintLayout.class);
    homeRedpacketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.a(source, R.id.home_redpacket_iv_second, "field 'homeRedpacketIvSecond' and method 'viewClick'");
    target.homeRedpacketIvSecond = Utils.a(view, R.id.home_redpacket_iv_second, "field 'homeRedpacketIvSecond'", ConstraintLayout.class);
    homeRedpacketSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.handIv = Utils.b(source, R.id.hand_iv, "field 'handIv'", ImageView.class);
    // daydayCash (an ImageView) and dayDayWithdraw (a ConstraintLayout bound below) are distinct
    // ids that both forward to viewClick.
    view = Utils.a(source, R.id.day_day_cash, "field 'daydayCash' and method 'viewClick'");
    target.daydayCash = Utils.a(view, R.id.day_day_cash, "field 'daydayCash'", ImageView.class);
    daydayCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // The daily note, withdraw button, progress bar and its two labels use the same ids and field
    // names that MineFragment_ViewBinding binds on MineFragment.
    target.dailyNoteTv = Utils.b(source, R.id.daily_get_note, "field 'dailyNoteTv'", TextView.class);
    view = Utils.a(source, R.id.tv_go_withdraw_day, "field 'tvGoWithDrawDay' and method 'viewClick'");
    target.tvGoWithDrawDay = Utils.a(view, R.id.tv_go_withdraw_day, "field 'tvGoWithDrawDay'", TextView.class);
    goWithDrawDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.prDayDayWithdraw = Utils.b(source, R.id.pr_day_day_withdraw, "field 'prDayDayWithdraw'", ProgressBar.class);
    target.tvDayDayWithdrawProgress = Utils.b(source, R.id.tv_day_day_withdraw_progress, "field 'tvDayDayWithdrawProgress'", TextView.class);
    target.tvDayDayWithdraw = Utils.b(source, R.id.tv_day_day_withdraw, "field 'tvDayDayWithdraw'", TextView.class);
    view = Utils.a(source, R.id.day_day_withdraw, "field 'dayDayWithdraw' and method 'viewClick'");
    target.dayDayWithdraw = Utils.a(view, R.id.day_day_withdraw, "field 'dayDayWithdraw'", ConstraintLayout.class);
    dayDayWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tvChargingBatteryStatusBtn = Utils.b(source, R.id.tv_charging_battery_status_btn, "field 'tvChargingBatteryStatusBtn'", TextView.class);
    target.tvChargingBatteryStatusDone = Utils.b(source, R.id.tv_charging_battery_status_done, "field 'tvChargingBatteryStatusDone'", TextView.class);
    target.richoxLayout = Utils.b(source, R.id.richox_layout, "field 'richoxLayout'", FrameLayout.class);
    // xmImg is a LottieAnimationView and is clickable through the same viewClick handler.
    view = Utils.a(source, R.id.xmImg, "field 'xmImg' and method 'viewClick'");
    target.xmImg = Utils.a(view, R.id.xmImg, "field 'xmImg'", LottieAnimationView.class);
    xmImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // The sign-in layout and charge_dz are bound only for clicks. signInLayoutView and
    // chargeDzView are the binder's only references to them, which unbind needs to detach their
    // listeners.
    view = Utils.a(source, R.id.sigin_in_layout, "method 'viewClick'");
    signInLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.a(source, R.id.charge_dz, "method 'viewClick'");
    chargeDzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });

    // floatCoinGroup and floatCoinTv are parallel two-element arrays. Index 0 refers to the first
    // coin group and its text, and index 1 to the second, so the same index picks a group and its
    // label.
    target.floatCoinGroup = Utils.a(new ConstraintLayout[]{
        Utils.b(source, R.id.first_coin_group, "field 'floatCoinGroup'", ConstraintLayout.class), 
        Utils.b(source, R.id.second_coin_group, "field 'floatCoinGroup'", ConstraintLayout.class)});
    target.floatCoinTv = Utils.a(new TextView[]{
        Utils.b(source, R.id.first_float_coin_tv, "field 'floatCoinTv'", TextView.class), 
        Utils.b(source, R.id.second_float_coin_tv, "field 'floatCoinTv'", TextView.class)});
    // homeRedpackIvs holds the two red packet layouts in order: home_redpacket_iv at 0 and
    // home_redpacket_iv_second at 1.
    target.homeRedpackIvs = Utils.a(new ConstraintLayout[]{
        Utils.b(source, R.id.home_redpacket_iv, "field 'homeRedpackIvs'", ConstraintLayout.class), 
        Utils.b(source, R.id.home_redpacket_iv_second, "field 'homeRedpackIvs'", ConstraintLayout.class)});
    // adContainerLayout holds three ad containers in a fixed order: right_slide_ad_container at 0,
    // left_slide_ad_container at 1 and ad_container at 2.
    target.adContainerLayout = Utils.a(new ViewGroup[]{
        Utils.b(source, R.id.right_slide_ad_container, "field 'adContainerLayout'", ViewGroup.class), 
        Utils.b(source, R.id.left_slide_ad_container, "field 'adContainerLayout'", ViewGroup.class), 
        Utils.b(source, R.id.ad_container, "field 'adContainerLayout'", ViewGroup.class)});
  }

  @Override
  @CallSuper
  public void unbind() {
    PunchFragment target = this.target;
    // Guards against a second unbind. this.target is nulled before any other step, so the guard
    // trips on later calls even if this one fails partway.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every fragment field assigned in the constructor, including the four arrays, is nulled, so
    // the fragment keeps none of the view references this binder set.
    target.scratchCardIv = null;
    target.chargingBatteryIv = null;
    target.headerBgIv = null;
    target.batteryProgressView = null;
    target.firstFloatCoinIv = null;
    target.firstFloatCoinTv = null;
    target.firstCoinGroup = null;
    target.secondFloatCoinIv = null;
    target.secondFloatCoinTv = null;
    target.secondCoinGroup = null;
    target.batteryLightView = null;
    target.batteryTxtView = null;
    target.signTv = null;
    target.chargingBatteryStatusTv = null;
    target.chargingBatteryStatusBtn = null;
    target.idiomBannerIv = null;
    target.tigerMachineIv = null;
    target.donutProgress = null;
    target.homeRedpacketIv = null;
    target.homeRedpacketIvSecond = null;
    target.handIv = null;
    target.daydayCash = null;
    target.dailyNoteTv = null;
    target.tvGoWithDrawDay = null;
    target.prDayDayWithdraw = null;
    target.tvDayDayWithdrawProgress = null;
    target.tvDayDayWithdraw = null;
    target.dayDayWithdraw = null;
    target.tvChargingBatteryStatusBtn = null;
    target.tvChargingBatteryStatusDone = null;
    target.richoxLayout = null;
    target.xmImg = null;
    target.floatCoinGroup = null;
    target.floatCoinTv = null;
    target.homeRedpackIvs = null;
    target.adContainerLayout = null;

    // Each of the fourteen listeners is removed, and then the binder's own reference to its view
    // is dropped. The removal matters because each listener captures the fragment.
    scratchCardView.setOnClickListener(null);
    scratchCardView = null;
    firstCoinGroupView.setOnClickListener(null);
    firstCoinGroupView = null;
    secondCoinGroupView.setOnClickListener(null);
    secondCoinGroupView = null;
    chargingBatteryStatusBtnView.setOnClickListener(null);
    chargingBatteryStatusBtnView = null;
    idiomBannerView.setOnClickListener(null);
    idiomBannerView = null;
    tigerMachineView.setOnClickListener(null);
    tigerMachineView = null;
    homeRedpacketView.setOnClickListener(null);
    homeRedpacketView = null;
    homeRedpacketSecondView.setOnClickListener(null);
    homeRedpacketSecondView = null;
    daydayCashView.setOnClickListener(null);
    daydayCashView = null;
    goWithDrawDayView.setOnClickListener(null);
    goWithDrawDayView = null;
    dayDayWithdrawView.setOnClickListener(null);
    dayDayWithdrawView = null;
    xmImgView.setOnClickListener(null);
    xmImgView = null;
    signInLayoutView.setOnClickListener(null);
    signInLayoutView = null;
    chargeDzView.setOnClickListener(null);
    chargeDzView = null;
  }
}
