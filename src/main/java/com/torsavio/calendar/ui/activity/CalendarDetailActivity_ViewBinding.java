/*
 * Connects CalendarDetailActivity's fifteen view fields to the inflated layout. It also wires five
 * clickable views (previous day, next day, back, back to today and choose day) to the activity's
 * OnClick through debouncing listeners. Each clickable view is stored so unbind can remove its
 * listener. unbind also nulls every bound field and the target, after which a second call throws.
 * The hour rows built at runtime are not wired here, because the activity sets itself as their
 * listener.
 */
package com.torsavio.calendar.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torsavio.calendar.R;

public class CalendarDetailActivity_ViewBinding implements Unbinder {
  public CalendarDetailActivity target;

  /**
   * Each stored view below exists only so unbind can remove the listener set on it.
   */
  public View lastDayView;

  public View nextDayView;

  public View backView;

  public View backTodayView;

  public View chooseDayView;

  @UiThread
  public CalendarDetailActivity_ViewBinding(final CalendarDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is absent
    // or the view has another type, so a layout change fails at bind time rather than later.
    target.todayTitleTv = Utils.findRequiredViewAsType(source, R.id.today_title_tv, "field 'todayTitleTv'", TextView.class);
    target.todayDescTv = Utils.findRequiredViewAsType(source, R.id.today_desc_tv, "field 'todayDescTv'", TextView.class);
    // last_day is both a field and a click target. The view is found once, then cast to ImageView
    // for the field and given the listener; next_day is handled the same way.
    view = Utils.findRequiredView(source, R.id.last_day, "field 'lastDay' and method 'OnClick'");
    target.lastDay = Utils.castView(view, R.id.last_day, "field 'lastDay'", ImageView.class);
    lastDayView = view;
    // DebouncingOnClickListener suppresses a click delivered before it re-enables itself, then
    // forwards the view to the activity's OnClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_day, "field 'nextDay' and method 'OnClick'");
    target.nextDay = Utils.castView(view, R.id.next_day, "field 'nextDay'", ImageView.class);
    nextDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.yiDetailTv = Utils.findRequiredViewAsType(source, R.id.yi_detail_tv, "field 'yiDetailTv'", TextView.class);
    target.jiDetailTv = Utils.findRequiredViewAsType(source, R.id.ji_detail_tv, "field 'jiDetailTv'", TextView.class);
    target.scList = Utils.findRequiredViewAsType(source, R.id.sc_list, "field 'scList'", LinearLayout.class);
    target.curLunaTime = Utils.findRequiredViewAsType(source, R.id.cur_luna_time, "field 'curLunaTime'", TextView.class);
    target.curLunaState = Utils.findRequiredViewAsType(source, R.id.cur_time_state, "field 'curLunaState'", TextView.class);
    target.timeXcTv = Utils.findRequiredViewAsType(source, R.id.time_xiangchong_tv, "field 'timeXcTv'", TextView.class);
    target.timeXcfTv = Utils.findRequiredViewAsType(source, R.id.time_xicaifu_tv, "field 'timeXcfTv'", TextView.class);
    target.yiDescTv = Utils.findRequiredViewAsType(source, R.id.yi_desc_tv, "field 'yiDescTv'", TextView.class);
    target.jiDescTv = Utils.findRequiredViewAsType(source, R.id.ji_desc_tv, "field 'jiDescTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
    target.chooseDayTv = Utils.findRequiredViewAsType(source, R.id.choose_day_tv, "field 'chooseDayTv'", TextView.class);
    // back, back_today and choose_day are click targets only, with no matching field on the
    // activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_today, "method 'OnClick'");
    backTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_day, "method 'OnClick'");
    chooseDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before the field is cleared, so the rest of unbind can still
    // reach the activity.
    CalendarDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the target before anything else makes any repeated call hit the check above.
    this.target = null;

    // Nulling the fields stops the activity from keeping the views after unbinding.
    target.todayTitleTv = null;
    target.todayDescTv = null;
    target.lastDay = null;
    target.nextDay = null;
    target.yiDetailTv = null;
    target.jiDetailTv = null;
    target.scList = null;
    target.curLunaTime = null;
    target.curLunaState = null;
    target.timeXcTv = null;
    target.timeXcfTv = null;
    target.yiDescTv = null;
    target.jiDescTv = null;
    target.recyclerView = null;
    target.chooseDayTv = null;

    // Listeners are removed before the stored views are dropped, so no tap can reach the activity
    // after unbind.
    lastDayView.setOnClickListener(null);
    lastDayView = null;
    nextDayView.setOnClickListener(null);
    nextDayView = null;
    backView.setOnClickListener(null);
    backView = null;
    backTodayView.setOnClickListener(null);
    backTodayView = null;
    chooseDayView.setOnClickListener(null);
    chooseDayView = null;
  }
}
