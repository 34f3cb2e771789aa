/*
 * Connects YJDetailActivity to its layout. Each view is looked up in source and written into the
 * activity's public field. The four clickable views get a DebouncingOnClickListener that forwards
 * the clicked view to activity.OnClick, which switches on its id. Those views are also kept here
 * so unbind can detach their listeners. unbind then clears the target and every bound field, and
 * may run only once.
 */
package com.torsavio.calendar.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torsavio.calendar.R;

public class YJDetailActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which is how a second unbind call is detected.
     */
    public YJDetailActivity target;
    /**
     * Held only so unbind can remove the click listener from this view.
     */
    public View startDateClick;
    public View endDateClick;
    public View switchClick;
    public View closeClick;

    @UiThread
    public YJDetailActivity_ViewBinding(final YJDetailActivity activity, View source) {
        this.target = activity;

        View view;
        // findRequiredView fails when the id is missing from source. The text names the field and
        // method to report in that failure.
        view = Utils.findRequiredView(source, R.id.start_date_layout, "field 'startDateLayout' and method 'OnClick'");
        activity.startDateLayout = Utils.castView(view, R.id.start_date_layout, "field 'startDateLayout'", LinearLayout.class);
        startDateClick = view;
        // doClick receives the clicked view, so OnClick gets the view whose id it compares.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.OnClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.end_date_layout, "field 'endDateLayout' and method 'OnClick'");
        activity.endDateLayout = Utils.castView(view, R.id.end_date_layout, "field 'endDateLayout'", LinearLayout.class);
        endDateClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.OnClick(p0);
            }
        });

        // These views are only stored in fields and have no click handling.
        activity.startDateTv = Utils.findRequiredViewAsType(source, R.id.start_date, "field 'startDateTv'", TextView.class);
        activity.endDateTv = Utils.findRequiredViewAsType(source, R.id.end_date, "field 'endDateTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.switch_btn, "field 'switchBtn' and method 'OnClick'");
        activity.switchBtn = Utils.castView(view, R.id.switch_btn, "field 'switchBtn'", ImageView.class);
        switchClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.OnClick(p0);
            }
        });
        activity.yjDescTitle = Utils.findRequiredViewAsType(source, R.id.yj_desc_title, "field 'yjDescTitle'", TextView.class);
        activity.yjDesc = Utils.findRequiredViewAsType(source, R.id.yj_desc, "field 'yjDesc'", TextView.class);
        activity.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        activity.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
        activity.yjListLayout = Utils.findRequiredViewAsType(source, R.id.yj_list_layout, "field 'yjListLayout'", NestedScrollView.class);
        activity.noDetailLayout = Utils.findRequiredViewAsType(source, R.id.no_detail_layout, "field 'noDetailLayout'", LinearLayout.class);
        // The close view is not stored on the activity. It is bound only so its clicks reach
        // OnClick, and closeClick keeps it for unbind.
        closeClick = view = Utils.findRequiredView(source, R.id.close, "method 'OnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.OnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        YJDetailActivity activity = target;
        // A second call finds target already null and throws.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");

        target = null;
        activity.startDateLayout = null;
        activity.endDateLayout = null;
        activity.startDateTv = null;
        activity.endDateTv = null;
        activity.switchBtn = null;
        activity.yjDescTitle = null;
        activity.yjDesc = null;
        activity.title = null;
        activity.recycleview = null;
        activity.yjListLayout = null;
        activity.noDetailLayout = null;
        // Each listener is removed before its view reference is dropped, so the view no longer
        // holds a listener pointing back at the activity.
        startDateClick.setOnClickListener(null);
        startDateClick = null;
        endDateClick.setOnClickListener(null);
        endDateClick = null;
        switchClick.setOnClickListener(null);
        switchClick = null;
        closeClick.setOnClickListener(null);
        closeClick = null;
    }
}
