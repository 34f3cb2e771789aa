/*
 * Holds the icon, name and checkbox views of one item_drainage_app row, looked up once by id, so
 * DAAdapter can fill them on each bind without searching again.
 */
package com.melrilin.punch.app.market.adapter.Holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.chongdianduoduo.charge.money.android.R;

public class DViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView name;
    public AppCompatCheckBox checkBox;

    public DViewHolder(@NonNull View itemView) {
        super(itemView);
        icon = itemView.findViewById(R.id.appIcon);
        name = itemView.findViewById(R.id.appName);
        checkBox = itemView.findViewById(R.id.checkbox);
    }
}
