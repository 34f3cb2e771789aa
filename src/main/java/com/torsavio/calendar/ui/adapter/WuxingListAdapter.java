/*
 * Shows one row per string in items, titled by the entry of HuangliUtils.categoryNames at the same
 * position. The count comes from items, so categoryNames needs at least as many entries. setItems
 * swaps the list and redraws every row.
 */
package com.torsavio.calendar.ui.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.calendar.R;
import com.torsavio.calendar.huangli.utils.HuangliUtils;

import java.util.List;

public class WuxingListAdapter extends RecyclerView.Adapter<WuxingListAdapter.WuxingViewHolder> {
    public List<String> items;

    /**
     * items must be non-null, since getItemCount calls size on it.
     */
    public WuxingListAdapter(List<String> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public WuxingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.wuxing_item_layout, parent, false);
        return new WuxingViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull WuxingViewHolder holder, int position) {
        holder.titleView.setText(HuangliUtils.categoryNames[position]);
        holder.descView.setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class WuxingViewHolder extends RecyclerView.ViewHolder {
        public TextView descView;
        public TextView titleView;

        @SuppressLint("InvalidR2Usage")
        public WuxingViewHolder(@NonNull View itemView) {
            super(itemView);
            descView = itemView.findViewById(R.id.title_desc_tv);
            titleView = itemView.findViewById(R.id.title_tv);
        }
    }

    public void setItems(List<String> items) {
        this.items = items;

        // A full refresh is used because the new list may differ from the old one in length and in
        // content at any position.
        notifyDataSetChanged();
    }
}
