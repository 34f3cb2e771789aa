/*
 * Lists BatterySipper items, each with a checkbox, and all items start checked. checkedStates is
 * indexed in parallel with items. A row click toggles its checkbox and stores the new state. The
 * full array is then recounted and the count is sent to the listener. getSelectedItems and
 * getEstimatedPower read the same array, so they reflect every click made so far.
 */
package com.melrilin.punch.app.market.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.chongdianduoduo.charge.money.android.R;
import com.torsavio.chongdianduoduo.power.rich.common.battery.BatterySipper;
import com.melrilin.punch.app.market.adapter.Holder.DViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DAAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<BatterySipper> items;
    public boolean[] checkedStates;  // 记录选中状态
    public SelectionListener listener;

    public interface SelectionListener {
        void onSelectedCountChanged(int count);
    }

    public DAAdapter(List<BatterySipper> items) {
        this.items = items;
        // The array size is fixed here, so the items list must keep this size; a longer list would
        // index past the array.
        this.checkedStates = new boolean[items.size()];
        // 初始化默认全选
        for (int i = 0; i < items.size(); i++) {
            checkedStates[i] = true;
        }
    }

    // 获取选中的项目
    public List<BatterySipper> getSelectedItems() {
        List<BatterySipper> selected = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (checkedStates[i]) {
                selected.add(items.get(i));
            }
        }
        return selected;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates DViewHolder.
        DViewHolder viewHolder = (DViewHolder) holder;
        BatterySipper item = items.get(position);

        viewHolder.icon.setImageDrawable(item.getIcon());
        viewHolder.name.setText(item.getName());

        // Rows are recycled, so the checkbox is always reset from checkedStates rather than kept
        // from the view's previous row.
        viewHolder.checkBox.setChecked(checkedStates[position]);

        viewHolder.itemView.setOnClickListener(view -> {
            // 切换选中状态
            viewHolder.checkBox.toggle();
            // position is captured when the row is bound, so the click writes to that row's slot.
            checkedStates[position] = viewHolder.checkBox.isChecked();
            if (listener != null) {
                int selectedCount = 0;
                // Recounting the whole array on each click keeps the count right without a running
                // total. For example, clearing one of 5 checked rows reports 4.
                for (int i = 0; i < checkedStates.length; i++) {
                    selectedCount +=checkedStates[i]?1:0;
                }
                listener.onSelectedCountChanged(selectedCount);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater li = LayoutInflater.from(parent.getContext());
        View v = li.inflate(R.layout.item_drainage_app,
                parent, false);
        return new DViewHolder(v);
    }
    public void setListener(SelectionListener listener) {
        this.listener = listener;
        // The listener is told the array length right away, which is the count while every item is
        // still checked, as the constructor leaves them.
        listener.onSelectedCountChanged(checkedStates.length);
    }
    /**
     * Sums percent * 360 / 100 over checked items, truncates, and never returns less than 1.
     * Example: 10 and 2.5 give 36 + 9 = 45. With nothing checked it returns 1.
     */
    public int getEstimatedPower() {
        double estimatedPower = 0;
        for (int i = 0; i < items.size(); i++) {
            if (checkedStates[i]) {
                estimatedPower += items.get(i).getPercent() * 360.0 / 100;
            }
        }
        return Math.max(1,(int)estimatedPower);
    }

}
