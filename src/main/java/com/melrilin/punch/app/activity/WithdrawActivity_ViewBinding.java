/*
 * Connects the inflated withdraw layout to WithdrawActivity. Each required view is looked up by
 * id, cast to its field type and stored on the activity. The seven clickable views get debouncing
 * listeners that all forward to onViewClicked, which tells them apart by view id. Clickable views
 * are also kept in this object's own fields, so unbind can later detach their listeners and drop
 * every reference to the activity's views.
 */
package com.melrilin.punch.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torsavio.chongdianduoduo.charge.money.android.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the bindings as already cleared.
   */
  public WithdrawActivity target;

  /**
   * Clickable views are held here only so unbind can remove their listeners.
   */
  public View backView;

  public View readView;

  public View option30View;

  public View option40View;

  public View option50View;

  public View option03View;

  public View drawView;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click's handling
    // has finished on the main thread, so fast repeated taps are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.withdrawTotalMoney = Utils.findRequiredViewAsType(source, R.id.withdraw_total_money, "field 'withdrawTotalMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.read, "field 'read' and method 'onViewClicked'");
    target.read = Utils.castView(view, R.id.read, "field 'read'", ImageView.class);
    readView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // onViewClicked maps R.id.withDraw_30 to option 1.
    view = Utils.findRequiredView(source, R.id.withDraw_30, "field 'withDraw30' and method 'onViewClicked'");
    target.withDraw30 = Utils.castView(view, R.id.withDraw_30, "field 'withDraw30'", LinearLayout.class);
    option30View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withDraw_40, "field 'withDraw40' and method 'onViewClicked'");
    target.withDraw40 = Utils.castView(view, R.id.withDraw_40, "field 'withDraw40'", LinearLayout.class);
    option40View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withDraw_50, "field 'withDraw50' and method 'onViewClicked'");
    target.withDraw50 = Utils.castView(view, R.id.withDraw_50, "field 'withDraw50'", LinearLayout.class);
    option50View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withDraw_0_3, "field 'withDraw03' and method 'onViewClicked'");
    target.withDraw03 = Utils.castView(view, R.id.withDraw_0_3, "field 'withDraw03'", RelativeLayout.class);
    option03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'adContainer'", RelativeLayout.class);
    target.tvWithdrawPolicy = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_policy, "field 'tvWithdrawPolicy'", TextView.class);
    // The submit button has no field on the activity; it is bound only for its click, so the
    // activity reaches it solely through onViewClicked.
    view = Utils.findRequiredView(source, R.id.with_draw_draw, "method 'onViewClicked'");
    drawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call to unbind throws, since the first call clears target before anything else.
    WithdrawActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.back = null;
    target.withdrawTotalMoney = null;
    target.read = null;
    target.withDraw30 = null;
    target.withDraw40 = null;
    target.withDraw50 = null;
    target.withDraw03 = null;
    target.adContainer = null;
    target.tvWithdrawPolicy = null;

    // Listeners are removed as well as the references nulled, so the views no longer call back
    // into the activity.
    backView.setOnClickListener(null);
    backView = null;
    readView.setOnClickListener(null);
    readView = null;
    option30View.setOnClickListener(null);
    option30View = null;
    option40View.setOnClickListener(null);
    option40View = null;
    option50View.setOnClickListener(null);
    option50View = null;
    option03View.setOnClickListener(null);
    option03View = null;
    drawView.setOnClickListener(null);
    drawView = null;
  }
}
