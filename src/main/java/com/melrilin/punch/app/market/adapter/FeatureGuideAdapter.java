/*
 * Shows MarketStatusBean cards, each with a title, subtitle, icon and an action label chosen from
 * the item's level. The level is also stored as the action view's tag, and the click handler reads
 * it back. Only level 6 starts SaverActivity, and then the host activity runs onBackPressed.
 * activity and items are public fields with no constructor, so both must be set before the
 * RecyclerView counts or binds items.
 */
package com.melrilin.punch.app.market.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.chongdianduoduo.charge.money.android.R;
import com.melrilin.punch.app.market.activity.SaverActivity;
import com.melrilin.punch.app.market.adapter.Holder.FeatureViewHolder;
import com.melrilin.punch.app.market.bean.MarketStatusBean;

import java.util.List;

public class FeatureGuideAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public List<MarketStatusBean> items;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        MarketStatusBean info = items.get(position);
        // The view type comes from getDuration. onCreateViewHolder ignores it, so it only splits
        // the recycling pools.
        return info.getDuration();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public final void bindItem(@NonNull RecyclerView.ViewHolder holder, int position) {
        final FeatureViewHolder viewHolder = (FeatureViewHolder) holder;
        final MarketStatusBean item = items.get(position);
        viewHolder.tvTitle.setText(item.getTitle());
        viewHolder.tvContent.setText(item.getSubtitle());
        viewHolder.mAppIcon.setImageDrawable(activity.getResources().getDrawable(item.getIconRes()));

        // Several levels share one label, such as 0, 2 and 4 for clear. A level outside 0 to 12
        // leaves the text the recycled view already had.
        if (item.getLevel() == 0 || item.getLevel() == 2 || item.getLevel() == 4) {
            viewHolder.tvAction.setText(R.string.str_cd_clear);
        } else if (item.getLevel() == 3 || item.getLevel() == 5) {
            viewHolder.tvAction.setText(R.string.str_cd_open);
        } else if (item.getLevel() == 10) {
            viewHolder.tvAction.setText(R.string.str_cd_scan_s);
        } else if (item.getLevel() == 6) {
            viewHolder.tvAction.setText(R.string.str_cd_close);
        } else if (item.getLevel() == 7) {
            viewHolder.tvAction.setText(R.string.str_cd_cool);
        } else if (item.getLevel() == 8 || item.getLevel() == 9) {
            viewHolder.tvAction.setText(R.string.str_cd_use);
        } else if (item.getLevel() == 11) {
            viewHolder.tvAction.setText(R.string.str_cd_try);
        } else if (item.getLevel() == 12) {
            viewHolder.tvAction.setText(R.string.str_cd_look);
        } else if (item.getLevel() == 1) {
            viewHolder.tvAction.setText(R.string.str_cd_speed);
        }
        // The level is boxed as an Integer tag, and the click handler casts it back to int.
        viewHolder.tvAction.setTag(item.getLevel());
        viewHolder.tvAction.setOnClickListener(view -> {
            Intent intent = null;
            int level = (int) view.getTag();
            // Any other level leaves intent null, so a click on it does nothing.
            if (level == 6) {
                intent = new Intent(activity, SaverActivity.class);
            }
            if (intent != null) {
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_in_right, android.R.anim.fade_out);
                // Running onBackPressed after the start closes the current screen, so back from
                // SaverActivity skips it.
                activity.onBackPressed();
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater li = LayoutInflater.from(parent.getContext());
        View v = li.inflate(R.layout.feature_guide_item,
                parent, false);
        return new FeatureViewHolder(v);
    }
}
