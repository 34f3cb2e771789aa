/*
 * Lists each entry of HuangliUtils.featureNames with the icon at the same index of
 * HuangliUtils.categoryIcons. A tap opens CSWebview with the tapped index in the CESUAN_INDEX
 * extra. The item count is the length of featureNames, so categoryIcons must be at least that
 * long.
 */
package com.torsavio.calendar.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.calendar.R;
import com.torsavio.calendar.huangli.utils.HuangliUtils;
import com.torsavio.calendar.ui.activity.CSWebview;

public class CeSuanListAdapter extends RecyclerView.Adapter<CeSuanListAdapter.CeSuanViewHolder> {
    @NonNull
    @Override
    public CeSuanViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cesuan_item_view, viewGroup, false);
        return new CeSuanViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull CeSuanViewHolder vh, int i) {
        vh.label.setText(HuangliUtils.featureNames[i]);
        vh.icon.setImageResource(HuangliUtils.categoryIcons[i]);

        // The listener captures the bind-time position i, and a rebind replaces it, so the index
        // sent matches the label shown.
        vh.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(vh.label.getContext(), CSWebview.class);
            intent.putExtra("CESUAN_INDEX", i);
            vh.label.getContext().startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return HuangliUtils.featureNames.length;
    }

    public class CeSuanViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView label;

        @SuppressLint("InvalidR2Usage")
        public CeSuanViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.cesuan_iv);
            label = itemView.findViewById(R.id.cesuan_tv);
        }
    }
}
