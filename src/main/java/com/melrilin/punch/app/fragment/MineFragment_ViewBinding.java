/*
 * Connects a MineFragment to the views of its inflated layout. The constructor binds each id under
 * the source view to a fragment field and attaches click listeners that forward to the fragment's
 * handler methods. Views that carry a listener are also kept in this binder's own fields so that
 * unbind can detach those listeners later. unbind is meant to run once after binding: it clears
 * every fragment field set here and removes each listener, and a second call throws.
 */
package com.melrilin.punch.app.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torsavio.chongdianduoduo.charge.money.android.R;
import com.melrilin.punch.app.view.ScrollTextSwitcher;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind. A null value marks the bindings as already
   * cleared, which is how unbind detects a repeated call.
   */
  public MineFragment target;

  /**
   * Each View field below holds one view that received a click listener, so unbind can remove that
   * listener. settingsView is the only one whose view is not also stored on the fragment.
   */
  public View bindWechatView;

  public View goWithDrawDayView;

  public View withdraw03View;

  public View withdraw66View;

  public View withdraw88View;

  public View withdraw100View;

  public View mineIdView;

  public View withDraw1View;

  public View settingsView;

  /**
   * Annotated to be called on the UI thread. The listeners built here capture the final target
   * parameter rather than reading this.target, so clearing the field in unbind does not silence
   * them; only detaching them does.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // For views that are both a field and a click source, the view held in the local variable is
    // stored on the fragment, saved in a binder field and given its listener, so all three refer
    // to the one object.
    view = Utils.a(source, R.id.mine_bind_wechat_tv, "field 'mineBindWechatTv' and method 'onBindWeChatViewClicked'");
    target.mineBindWechatTv = Utils.a(view, R.id.mine_bind_wechat_tv, "field 'mineBindWechatTv'", TextView.class);
    bindWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onBindWeChatViewClicked takes no argument, unlike the withdraw handler used below.
        target.onBindWeChatViewClicked();
      }
    });
    target.mineCurrentCoinTv = Utils.b(source, R.id.mine_current_coin_tv, "field 'mineCurrentCoinTv'", TextView.class);
    target.mineCurrentCashTv = Utils.b(source, R.id.mine_current_cash_tv, "field 'mineCurrentCashTv'", TextView.class);
    target.scrollTextSwitcher = Utils.b(source, R.id.scroll_text_switcher, "field 'scrollTextSwitcher'", ScrollTextSwitcher.class);
    target.llDrawTop = Utils.b(source, R.id.ll_draw_top, "field 'llDrawTop'", LinearLayout.class);
    // This view and five others (withdraw_30_ll, withdraw_44_ll, withdraw_50_ll, withDraw_1 and
    // tv_go_withdraw_day) share onClickWithDrawn and pass the clicked view. The fragment must
    // therefore tell them apart by the view it receives.
    view = Utils.a(source, R.id.withdraw_0_3_ll, "field 'withdraw03Ll' and method 'onClickWithDrawn'");
    // withdraw03Ll is typed as ViewGroup, while its three sibling withdraw rows are typed
    // LinearLayout.
    target.withdraw03Ll = Utils.a(view, R.id.withdraw_0_3_ll, "field 'withdraw03Ll'", ViewGroup.class);
    withdraw03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickWithDrawn(v);
      }
    });
    target.dailyWithdrawNextDay = Utils.b(source, R.id.daily_withdraw_next_day, "field 'dailyWithdrawNextDay'", TextView.class);
    target.dailyWithdrawCashTv = Utils.b(source, R.id.daily_cash_top_tv, "field 'dailyWithdrawCashTv'", TextView.class);
    target.withdraw03LTv = Utils.b(source, R.id.daily_withdraw_tv, "field 'withdraw03LTv'", TextView.class);
    // The field names and the ids disagree in their numbers: withdraw66Ll is bound to
    // withdraw_30_ll, withdraw88Ll to withdraw_44_ll and withdraw100Ll to withdraw_50_ll. When
    // editing the layout, match by id, not by field name.
    view = Utils.a(source, R.id.withdraw_30_ll, "field 'withdraw66Ll' and method 'onClickWithDrawn'");
    target.withdraw66Ll = Utils.a(view, R.id.withdraw_30_ll, "field 'withdraw66Ll'", LinearLayout.class);
    withdraw66View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickWithDrawn(v);
      }
    });
    view = Utils.a(source, R.id.withdraw_44_ll, "field 'withdraw88Ll' and method 'onClickWithDrawn'");
    target.withdraw88Ll = Utils.a(view, R.id.withdraw_44_ll, "field 'withdraw88Ll'", LinearLayout.class);
    withdraw88View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickWithDrawn(v);
      }
    });
    view = Utils.a(source, R.id.withdraw_50_ll, "field 'withdraw100Ll' and method 'onClickWithDrawn'");
    target.withdraw100Ll = Utils.a(view, R.id.withdraw_50_ll, "field 'withdraw100Ll'", LinearLayout.class);
    withdraw100View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickWithDrawn(v);
      }
    });
    target.daily_withdraw_bottom_img = Utils.b(source, R.id.daily_withdraw_bottom_img, "field 'daily_withdraw_bottom_img'", ImageView.class);
    target.ivMineHead = Utils.b(source, R.id.iv_mine_head, "field 'ivMineHead'", ImageView.class);
    target.tvMineName = Utils.b(source, R.id.tv_mine_name, "field 'tvMineName'", TextView.class);
    // The user id text is both a field and a click source. onClickMineId receives no view.
    view = Utils.a(source, R.id.tv_mine_id, "field 'tvMineId' and method 'onClickMineId'");
    target.tvMineId = Utils.a(view, R.id.tv_mine_id, "field 'tvMineId'", TextView.class);
    mineIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMineId();
      }
    });
    view = Utils.a(source, R.id.withDraw_1, "field 'withDraw1' and method 'onClickWithDrawn'");
    target.withDraw1 = Utils.a(view, R.id.withDraw_1, "field 'withDraw1'", ConstraintLayout.class);
    withDraw1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickWithDrawn(v);
      }
    });
    // dailyNoteTv is bound from the daily_get_note id, whose name differs from the field's.
    target.dailyNoteTv = Utils.b(source, R.id.daily_get_note, "field 'dailyNoteTv'", TextView.class);
    view = Utils.a(source, R.id.tv_go_withdraw_day, "field 'tvGoWithDrawDay' and method 'onClickWithDrawn'");
    target.tvGoWithDrawDay = Utils.a(view, R.id.tv_go_withdraw_day, "field 'tvGoWithDrawDay'", TextView.class);
    goWithDrawDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickWithDrawn(v);
      }
    });
    target.prDayDayWithdraw = Utils.b(source, R.id.pr_day_day_withdraw, "field 'prDayDayWithdraw'", ProgressBar.class);
    target.tvDayDayWithdrawProgress = Utils.b(source, R.id.tv_day_day_withdraw_progress, "field 'tvDayDayWithdrawProgress'", TextView.class);
    target.tvDayDayWithdraw = Utils.b(source, R.id.tv_day_day_withdraw, "field 'tvDayDayWithdraw'", TextView.class);
    // settings is bound only for its click, so no fragment field receives it. settingsView is the
    // sole reference unbind has for detaching its listener.
    view = Utils.a(source, R.id.settings, "method 'onClickSettings'");
    settingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSettings(v);
      }
    });

    // adGroups holds two ad view groups in a fixed order: index 0 is ad_text_chain and index 1 is
    // ad_container. Any index used into this array depends on that order.
    target.adGroups = Utils.a(new ViewGroup[]{
        Utils.b(source, R.id.ad_text_chain, "field 'adGroups'", ViewGroup.class), 
        Utils.b(source, R.id.ad_container, "field 'adGroups'", ViewGroup.class)});
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call finds target already null and throws instead of repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other step, so the guard above trips on any later call even
    // if this one fails partway.
    this.target = null;

    // Every fragment field assigned in the constructor, including the adGroups array, is nulled
    // here, so the fragment keeps none of the view references this binder gave it.
    target.mineBindWechatTv = null;
    target.mineCurrentCoinTv = null;
    target.mineCurrentCashTv = null;
    target.scrollTextSwitcher = null;
    target.llDrawTop = null;
    target.withdraw03Ll = null;
    target.dailyWithdrawNextDay = null;
    target.dailyWithdrawCashTv = null;
    target.withdraw03LTv = null;
    target.withdraw66Ll = null;
    target.withdraw88Ll = null;
    target.withdraw100Ll = null;
    target.daily_withdraw_bottom_img = null;
    target.ivMineHead = null;
    target.tvMineName = null;
    target.tvMineId = null;
    target.withDraw1 = null;
    target.dailyNoteTv = null;
    target.tvGoWithDrawDay = null;
    target.prDayDayWithdraw = null;
    target.tvDayDayWithdrawProgress = null;
    target.tvDayDayWithdraw = null;
    target.adGroups = null;

    // Listeners are removed because each one holds the fragment through the captured constructor
    // parameter. Each removal is followed by nulling the binder's own reference to that view.
    bindWechatView.setOnClickListener(null);
    bindWechatView = null;
    withdraw03View.setOnClickListener(null);
    withdraw03View = null;
    withdraw66View.setOnClickListener(null);
    withdraw66View = null;
    withdraw88View.setOnClickListener(null);
    withdraw88View = null;
    withdraw100View.setOnClickListener(null);
    withdraw100View = null;
    mineIdView.setOnClickListener(null);
    mineIdView = null;
    withDraw1View.setOnClickListener(null);
    withDraw1View = null;
    goWithDrawDayView.setOnClickListener(null);
    goWithDrawDayView = null;
    settingsView.setOnClickListener(null);
    settingsView = null;
  }
}
