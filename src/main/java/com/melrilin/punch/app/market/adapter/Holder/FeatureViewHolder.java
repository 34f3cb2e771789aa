/*
 * Holds the four views of one feature_guide_item card. The constructor calls ButterKnife.bind,
 * which fills the @BindView fields from itemView through FeatureViewHolder_ViewBinding.
 */
package com.melrilin.punch.app.market.adapter.Holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torsavio.chongdianduoduo.charge.money.android.R;

public class FeatureViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.icon)
    public ImageView mAppIcon;

    @BindView(R.id.tvTitle)
    public TextView tvTitle;

    @BindView(R.id.tvContent)
    public TextView tvContent;

    @BindView(R.id.tvAction)
    public TextView tvAction;

    public FeatureViewHolder(View itemView) {
        super(itemView);
        // Binding runs in the constructor, so the fields are set before any adapter bind reads
        // them.
        ButterKnife.bind(this, itemView);
    }
}
