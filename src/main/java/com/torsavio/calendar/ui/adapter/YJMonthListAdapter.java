/*
 * Shows a list of YJItemInfo days in a RecyclerView, one row per item, and opens
 * CalendarDetailActivity for the tapped day. onCreateViewHolder inflates the row layout and the
 * holder looks up its six text views once. onBindViewHolder then fills them from the item at that
 * position, colours weekend rows and attaches the click handler. The list is the caller's own
 * reference, and setItems swaps it wholesale and redraws every row.
 */
package com.torsavio.calendar.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.calendar.R;
import com.torsavio.calendar.huangli.info.YJItemInfo;
import com.torsavio.calendar.ui.activity.CalendarDetailActivity;

import java.util.List;

/**
 * 宜忌日历适配器
 */

public class YJMonthListAdapter extends RecyclerView.Adapter<YJMonthListAdapter.YJMonthViewHolder> {
    //上下文
    public Context context;

    //日历数据
    public List<YJItemInfo> list;

    /**
     * Keeps the caller's list reference. It must be non-null, since getItemCount calls size on it
     * directly.
     */
    public YJMonthListAdapter(Context context, List<YJItemInfo> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the reference rather than merging items. notifyDataSetChanged then rebinds every
     * visible row, because no per-item change information is available.
     */
    public void setItems(List<YJItemInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public YJMonthViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_yj_month_detail, parent, false);
        return new YJMonthViewHolder(view);
    }

    @SuppressLint("InvalidR2Usage")
    @Override
    public void onBindViewHolder(@NonNull YJMonthViewHolder holder, final int position) {
        YJItemInfo itemInfo = list.get(position);
        String weekString = itemInfo.getWeekReferer();
        // A row counts as weekend only when its week text exactly equals the saturday or sunday
        // string resource; those rows get luna_month_color and all other days get black. Both
        // branches set the colour because holders are recycled and would otherwise keep the
        // previous row's colour.
        if (weekString.equals(context.getString(R.string.saturday)) || weekString.equals(context.getString(R.string.sunday))) {
            YJMonthViewHolder.getDateTv(holder).setTextColor(context.getResources().getColor(R.color.luna_month_color));
            YJMonthViewHolder.getWeekTv(holder).setTextColor(context.getResources().getColor(R.color.luna_month_color));
        } else {
            YJMonthViewHolder.getDateTv(holder).setTextColor(context.getResources().getColor(R.color.black));
            YJMonthViewHolder.getWeekTv(holder).setTextColor(context.getResources().getColor(R.color.black));
        }
        // 公历日期
        YJMonthViewHolder.getDateTv(holder).setText(Html.fromHtml(String.format(context.getResources().getString(R.string.date), itemInfo.getDay(), itemInfo.getMonth())));
        // 星期
        YJMonthViewHolder.getWeekTv(holder).setText(weekString);
        // 农历日期
        YJMonthViewHolder.getMonthTv(holder).setText(itemInfo.getLunarMonthDay());
        // 距离今天天数
        YJMonthViewHolder.getAfterTv(holder).setText(itemInfo.getShenjiDateDifferByDate());
        // 干支纪年
        YJMonthViewHolder.getStemsBranchYearTv(holder).setText(itemInfo.getStemsBranchYear());
        // 值神
        YJMonthViewHolder.getZhishenTv(holder).setText(String.format(context.getResources().getString(R.string.yiji_xingxiu), itemInfo.getZhiShen(), itemInfo.getWeekReferer(), itemInfo.getXingXiu()));

        // The lambda captures this row's itemInfo, so each bind installs a fresh listener that
        // opens the day the holder currently shows, not the day it showed before recycling.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, CalendarDetailActivity.class);
            // The detail screen receives the getTime value of the item's date under the DAY_TIME
            // key.
            intent.putExtra("DAY_TIME", itemInfo.getDate().getTime());
            context.startActivity(intent);
        });
    }

    /**
     * Caches the row's six text views so binding does not repeat findViewById. The static getters
     * only return those fields.
     */
    public class YJMonthViewHolder extends RecyclerView.ViewHolder {
        public TextView dateTv;

        public TextView weekTv;

        public TextView monthTv;

        public TextView afterTv;

        //干支日年
        public TextView stemsBranchYearTv;

        //值神
        public TextView zhishenTv;

        @SuppressLint("InvalidR2Usage")
        public YJMonthViewHolder(@NonNull View itemView) {
            super(itemView);
            dateTv = itemView.findViewById(R.id.date_tv);
            weekTv = itemView.findViewById(R.id.week_tv);
            monthTv = itemView.findViewById(R.id.month_tv);
            afterTv = itemView.findViewById(R.id.after_tv);
            stemsBranchYearTv = itemView.findViewById(R.id.stemsBranchYear);
            zhishenTv = itemView.findViewById(R.id.zhishen);
        }

        public static TextView getDateTv(YJMonthViewHolder holder) {
            return holder.dateTv;
        }

        public static TextView getWeekTv(YJMonthViewHolder holder) {
            return holder.weekTv;
        }

        public static TextView getMonthTv(YJMonthViewHolder holder) {
            return holder.monthTv;
        }

        public static TextView getAfterTv(YJMonthViewHolder holder) {
            return holder.afterTv;
        }

        public static TextView getStemsBranchYearTv(YJMonthViewHolder holder) {
            return holder.stemsBranchYearTv;
        }

        public static TextView getZhishenTv(YJMonthViewHolder holder) {
            return holder.zhishenTv;
        }
    }
}
