/*
 * Shows a category's item names in a grid, collapsed to at most limit items, with an expand toggle
 * that lives in the parent row rather than in this list. expanded and limit together drive
 * getItemCount and getItemViewType. Binding the toggle item points the shared expand views at the
 * opposite state. Tapping an item opens YJDetailActivity with YJ_TYPE 0 for yi or 1 for ji, and
 * YJ_NAME set to the item's text.
 */
package com.torsavio.calendar.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.calendar.R;
import com.torsavio.calendar.ui.activity.YJDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class YJListAdapter extends RecyclerView.Adapter<YJListAdapter.SeeMoreViewHolder> {
    public boolean isYi;
    public List<String> items;
    public LinearLayout expandLayout;
    public TextView expandTv;
    public ImageView expandIv;

    public YJListAdapter(List<String> items, LinearLayout expandLayout,
                         TextView expandTv, ImageView expandIv,
                         boolean isYi) {
        this.items = items;
        this.isYi = isYi;
        this.expandLayout = expandLayout;
        this.expandTv = expandTv;
        this.expandIv = expandIv;
        // Field initializers run before this body, so limit is already 9 here. It is then clamped
        // to the list size: 5 items give limit 5, and 14 items keep 9.
        if (limit > items.size()) {
            limit = items.size();
        }
    }


    public boolean expanded = false;
    public int limit = 9;
    public List<TextView> textViews = new ArrayList<>();

    @SuppressLint("InvalidR2Usage")
    @Override
    public void onBindViewHolder(@NonNull SeeMoreViewHolder holder, int position) {
        TextView textView = holder.textView;
        // Only the expand or collapse item touches the shared views. Its listener flips expanded
        // and redraws, which changes the count and moves the toggle item.
        if (getItemViewType(position) == TYPE_COLLAPSE) {
            expandIv.setImageResource(R.drawable.ic_drop_up_red);
            expandTv.setText(textView.getContext().getResources().getString(R.string.collapse));
            expandLayout.setOnClickListener(v -> {
                expanded = false; // 切换状态
                notifyDataSetChanged();
            });
        } else if (getItemViewType(position) == TYPE_EXPAND) {
            expandIv.setImageResource(R.drawable.ic_drop_down_red);
            expandTv.setText(textView.getContext().getResources().getString(R.string.expand));
            expandLayout.setOnClickListener(v -> {
                expanded = true; // 切换状态
                notifyDataSetChanged();
            });
        }
        // The parent row may be recycled from another category, so both states are set.
        expandLayout.setVisibility(limit >= items.size() ? View.INVISIBLE : View.VISIBLE);
        textViews.add(textView);
        // Set the text and click listener for each item
        if (position < items.size()) {
            textView.setText(items.get(position));
        }

        holder.itemView.setOnClickListener(v -> {
            // The name is read from the view at click time, and an empty label opens nothing.
            String text = textView.getText().toString();
            if (!TextUtils.isEmpty(text)) {
                Context context = textView.getContext();
                Intent intent = new Intent(context, YJDetailActivity.class);
                // These extras match what YJDetailActivity.initData reads, where 0 selects the yi
                // string.
                intent.putExtra("YJ_TYPE", isYi ? 0 : 1);
                intent.putExtra("YJ_NAME", text);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (items == null || items.size() == 0) {
            return 0;
        }
        // With 14 items and limit 9, the collapsed list shows 9 items and the expanded list shows
        // 14.
        return expanded ? items.size() : limit;
    }

    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_EXPAND = 1;
    private static final int TYPE_COLLAPSE = 2;

    @Override
    public int getItemViewType(int position) {
        // A list that fits within limit never gets a toggle type. After the constructor's clamp
        // this covers every list of 9 or fewer items.
        if (items.size() <= limit) return TYPE_NORMAL;
        if (expanded) { // 展示收回
            // When expanded, the last item (index 13 of 14) carries the collapse toggle. When
            // collapsed, the last visible item at limit - 1 (index 8) carries the expand toggle.
            if (position == items.size() - 1) {
                return TYPE_COLLAPSE;
            } else {
                return TYPE_NORMAL;
            }
        } else {
            if (position == limit - 1) {
                return TYPE_EXPAND;
            } else {
                return TYPE_NORMAL;
            }
        }
    }

    @NonNull
    @Override
    public SeeMoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.yj_detail_item_view, parent, false);
        return new SeeMoreViewHolder(inflate);
    }

    public class SeeMoreViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public SeeMoreViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text);
        }
    }

}
