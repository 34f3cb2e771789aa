/*
 * Shows one row per title, each holding a three-column grid of the items in the category at that
 * position. isYi chooses the yi_ or ji_ title prefix and the greenIcons or redIcons array, and
 * both are indexed by position. Each row's grid is driven by a YJListAdapter that also takes over
 * the row's expand views, so the collapse toggle for a category is handled by that nested adapter.
 */
package com.torsavio.calendar.ui.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.calendar.R;
import com.torsavio.calendar.huangli.utils.HuangliUtils;
import com.torsavio.calendar.huangli.utils.YiJiCategories;
import com.torsavio.calendar.view.GridItemDecoration;

import java.util.List;

public class YJAdapter extends RecyclerView.Adapter<YJAdapter.SeeMoreViewHolder> {
    public List<String> titles;
    /**
     * Chooses the string prefix, the icon array and the flag handed to each YJListAdapter.
     */
    public boolean isYi;

    public YJAdapter(List<String> titles, boolean isYi) {
        this.titles = titles;
        this.isYi = isYi;
    }

    @SuppressLint("InvalidR2Usage")
    @Override
    public void onBindViewHolder(@NonNull SeeMoreViewHolder holder, int position) {
        String prefix = holder.getTitleTv().getContext().getString(isYi ? R.string.yi_ : R.string.ji_);
        holder.getTitleTv().setText(prefix + titles.get(position));
        // position indexes the icon arrays directly, so each array needs an entry for every title.
        holder.getYjIv().setImageResource(isYi ? HuangliUtils.greenIcons[position] : HuangliUtils.redIcons[position]);

        // The grid's items come from YiJiCategories.getCategory(position), so titles must be in
        // the same order as those categories.
        RecyclerView recycle = holder.recyclerView;
        // 宜忌 列表
        YJListAdapter adapter = new YJListAdapter(YiJiCategories.getCategory(position),
                holder.expandLayout, holder.getExpandTv(), holder.getExpandIv(),
                isYi);
        GridLayoutManager layoutManager = new GridLayoutManager(holder.recyclerView.getContext(), 3);
        GridItemDecoration.Builder builder = new GridItemDecoration.Builder(holder.recyclerView.getContext());
        builder.setHorizontalSpan(1f);
        builder.setVerticalSpan(1f);
        //设置分割线的颜色
        builder.setColorResource(R.color.line_yellow);
        builder.setShowLastLine(false);
        // A recycled row keeps the divider of its first bind.
        if (recycle.getItemDecorationCount() == 0) {
            recycle.addItemDecoration(builder.build());
        }
        // A new layout manager and adapter are installed on every bind, so a recycled row does not
        // keep the previous category's grid.
        recycle.setLayoutManager(layoutManager);
        recycle.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    @NonNull
    @Override
    public SeeMoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_yj, parent, false);
        return new SeeMoreViewHolder(inflate);
    }

    /**
     * Holds the nested grid and the header views. The expand views are passed to YJListAdapter,
     * which sets their icon, text, listener and visibility.
     */
    public class SeeMoreViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;
        public LinearLayout expandLayout;
        public TextView expandTv;
        public ImageView expandIv;
        public TextView titleTv;
        public ImageView yjIv;

        public SeeMoreViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            expandLayout = itemView.findViewById(R.id.expand);
            expandTv = itemView.findViewById(R.id.expand_tv);
            expandIv = itemView.findViewById(R.id.expand_iv);
            titleTv = itemView.findViewById(R.id.title_tv);
            yjIv = itemView.findViewById(R.id.yj_iv);
        }

        public TextView getTitleTv() {
            return titleTv;
        }

        public ImageView getYjIv() {
            return yjIv;
        }

        public TextView getExpandTv() {
            return expandTv;
        }

        public ImageView getExpandIv() {
            return expandIv;
        }
    }
}
