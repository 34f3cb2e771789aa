/*
 * Connects a CalendarFragment to its inflated layout. The constructor looks up each bound view by
 * id, type-checks it and assigns it to the matching fragment field. It also routes clicks from
 * five views to target.onClick through debouncing listeners. Those five clickable views are kept
 * here so that unbind can detach their listeners after it clears every view field on the fragment.
 * The constructor runs on the UI thread against an existing layout, and unbind may be called only
 * once.
 */
package com.torsavio.calendar.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torsavio.calendar.R;
import com.necer.calendar.EmuiCalendar;

public class CalendarFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  public CalendarFragment target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  public View backTodayView;

  public View chooseDayView;

  public View expandCalendarView;

  public View hlDetailView;

  public View jiDateSearchView;

  @UiThread
  public CalendarFragment_ViewBinding(final CalendarFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when source has no view with this id, and the description string
    // names the field and method in the error message. castView then checks that the view is a
    // TextView.
    view = Utils.findRequiredView(source, R.id.back_today, "field 'bacToday' and method 'onClick'");
    target.bacToday = Utils.castView(view, R.id.back_today, "field 'bacToday'", TextView.class);
    backTodayView = view;
    // The debouncing listener ignores further taps until the current one has been handled, then
    // passes the clicked view to onClick, which dispatches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_day, "field 'chooseDay' and method 'onClick'");
    target.chooseDay = Utils.castView(view, R.id.choose_day, "field 'chooseDay'", LinearLayout.class);
    chooseDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and type-checked in a single call.
    target.chooseDayTv = Utils.findRequiredViewAsType(source, R.id.choose_day_tv, "field 'chooseDayTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.expand_calendar, "field 'ExpandCalendar' and method 'onClick'");
    target.ExpandCalendar = Utils.castView(view, R.id.expand_calendar, "field 'ExpandCalendar'", LinearLayout.class);
    expandCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendarView'", EmuiCalendar.class);
    target.dateDescTv = Utils.findRequiredViewAsType(source, R.id.tv_date_desc, "field 'dateDescTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'dateTv'", TextView.class);
    target.dayTv = Utils.findRequiredViewAsType(source, R.id.day_tv, "field 'dayTv'", TextView.class);
    target.yiTitleTv = Utils.findRequiredViewAsType(source, R.id.yi_title_tv, "field 'yiTitleTv'", TextView.class);
    target.yiDescTv = Utils.findRequiredViewAsType(source, R.id.yi_desc_tv, "field 'yiDescTv'", TextView.class);
    target.jiDescTv = Utils.findRequiredViewAsType(source, R.id.ji_desc_tv, "field 'jiDescTv'", TextView.class);
    target.expandTv = Utils.findRequiredViewAsType(source, R.id.expand_tv, "field 'expandTv'", TextView.class);
    target.expandIv = Utils.findRequiredViewAsType(source, R.id.expand_iv, "field 'expandIv'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
    target.mAdContainer = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'mAdContainer'", RelativeLayout.class);
    target.mCardAdContainer = Utils.findRequiredViewAsType(source, R.id.card_ad_container, "field 'mCardAdContainer'", RelativeLayout.class);
    // hl_detail and ji_date_search have no field on the fragment; only their clicks are wired.
    view = Utils.findRequiredView(source, R.id.hl_detail, "method 'onClick'");
    hlDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ji_date_search, "method 'onClick'");
    jiDateSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarFragment target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other fields, so any later call hits the guard above.
    this.target = null;
    // Drops the fragment's references to the bound views.
    target.bacToday = null;
    target.chooseDay = null;
    target.chooseDayTv = null;
    target.ExpandCalendar = null;
    target.calendarView = null;
    target.dateDescTv = null;
    target.dateTv = null;
    target.dayTv = null;
    target.yiTitleTv = null;
    target.yiDescTv = null;
    target.jiDescTv = null;
    target.expandTv = null;
    target.expandIv = null;
    target.recyclerView = null;
    target.mAdContainer = null;
    target.mCardAdContainer = null;
    // Each listener is removed before its view reference is dropped, because these fields are the
    // only handles on those views kept here.
    backTodayView.setOnClickListener(null);
    backTodayView = null;
    chooseDayView.setOnClickListener(null);
    chooseDayView = null;
    expandCalendarView.setOnClickListener(null);
    expandCalendarView = null;
    hlDetailView.setOnClickListener(null);
    hlDetailView = null;
    jiDateSearchView.setOnClickListener(null);
    jiDateSearchView = null;
  }
}
