/*
 * Fills and clears FeatureViewHolder's view fields for ButterKnife. The constructor finds each
 * view in source by id and type and stores it on the target. unbind nulls those fields and drops
 * the target. A second unbind call throws.
 */
package com.melrilin.punch.app.market.adapter.Holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsavio.chongdianduoduo.charge.money.android.R;

public class FeatureViewHolder_ViewBinding implements Unbinder {
    /**
     * target stays set between construction and the first unbind, and is null afterwards.
     */
    public FeatureViewHolder target;

    @UiThread
    public FeatureViewHolder_ViewBinding(FeatureViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the view is absent or of another type.
        target.mAppIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mAppIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        target.tvAction = Utils.findRequiredViewAsType(source, R.id.tvAction, "field 'tvAction'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeatureViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a later unbind hits the null check above and
        // throws.
        this.target = null;

        // Nulling the fields lets the holder release its views once the bindings are gone.
        target.mAppIcon = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.tvAction = null;
    }
}
