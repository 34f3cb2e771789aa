/*
 * Shows one row per group in groupedDetails. Each row holds the date of the group's first item,
 * the group's item count and a nested YJMonthListAdapter listing the group. Rows are looked up by
 * position through YiJiCategories.findGroup. The activity constructs this with a null map and
 * supplies the map through setGroupedDetails right after setAdapter.
 */
package com.torsavio.calendar.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.calendar.R;
import com.torsavio.calendar.huangli.info.YJItemInfo;
import com.torsavio.calendar.huangli.utils.YiJiCategories;
import com.weather.calendar.module.calendar.huangli.utils.DateFormats;

import java.util.List;
import java.util.Map;

public class YJDetailAdapter extends RecyclerView.Adapter<YJDetailAdapter.YJMonthViewHolder> {
    public Context context;
    public Map<Integer, List<YJItemInfo>> groupedDetails;

    public YJDetailAdapter(Context context, Map<Integer, List<YJItemInfo>> groupedDetails) {
        this.context = context;
        this.groupedDetails = groupedDetails;
    }

    public void setGroupedDetails(Map<Integer, List<YJItemInfo>> groupedDetails) {
        this.groupedDetails = groupedDetails;

        // Every row is redrawn because the whole map is replaced.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Needs a non-null map, so setGroupedDetails must run before the list asks for its count.
        return groupedDetails.size();
    }

    @NonNull
    @Override
    public YJMonthViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycle_yj_detail, parent, false);
        return new YJMonthViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull YJMonthViewHolder holder, int position) {
        List<YJItemInfo> group = YiJiCategories.findGroup(groupedDetails, position);
        // The header uses the date of the group's first item, so every group must hold at least
        // one item.
        holder.getDateTv().setText(DateFormats.dateFormat.format(group.get(0).getDate()));
        // Shows the group size, for example 4 for a group of four items.
        holder.getAllDayTv().setText(String.valueOf(group.size()));

        RecyclerView recyclerView = holder.recyclerView;
        // Each bind creates a new nested adapter and layout manager and hands this group's list
        // over through setItems.
        YJMonthListAdapter adapter = new YJMonthListAdapter(context, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setItems(group);
    }

    public class YJMonthViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;
        public TextView dateTv;
        public TextView allDayTv;

        @SuppressLint("InvalidR2Usage")
        public YJMonthViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            dateTv = itemView.findViewById(R.id.date_tv);
            allDayTv = itemView.findViewById(R.id.all_day_tv);
        }

        public TextView getDateTv() {
            return dateTv;
        }

        public TextView getAllDayTv() {
            return allDayTv;
        }
    }
}
