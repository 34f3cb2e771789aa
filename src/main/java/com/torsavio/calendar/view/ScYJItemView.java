package com.torsavio.calendar.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torsavio.calendar.R;

/**
 * One 时辰 row of the day detail: scyj_name inside scyj_layout. The current 时辰 is marked, and the
 * tapped row is shown selected until another is tapped.
 */
public class ScYJItemView extends FrameLayout {

    public ScYJItemView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.scyj_item_view, this, true);
    }

    /**
     * Marks item as the current 时辰.
     */
    public void setCurScyjItem(ScYJItemView item) {
        TextView name = item.findViewById(R.id.scyj_name);
        name.setTextColor(getResources().getColor(R.color.luna_month_color));
    }

    /**
     * Shows item in its normal look (normal true) or as the selected row.
     */
    public void setSelected(ScYJItemView item, boolean normal) {
        item.findViewById(R.id.scyj_layout).setSelected(!normal);
    }
}
