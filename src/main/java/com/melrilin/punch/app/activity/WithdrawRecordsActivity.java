/*
 * Lists the user's past withdrawals. onCreate colours the status bar, binds the layout and calls
 * initView, which installs an empty RecordsAdapter and then requests the records. On success the
 * list goes to the adapter; on failure a dialog appears whose only button closes the screen. The
 * adapter shows a single placeholder row when there are no records, and tapping a record's status
 * opens ReasonDialog with the record's reason for statuses 5 and 3.
 */
package com.melrilin.punch.app.activity;

import com.melrilin.punch.app.market.activity.BaseActivity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torsavio.chongdianduoduo.charge.money.android.R;
import com.melrilin.punch.app.manager.AccountManager;
import com.melrilin.punch.app.manager.ResultCallback;
import com.melrilin.punch.app.model.rest.WithdrawRecordsResponse;
import com.melrilin.punch.app.model.rest.obj.WithdrawRecord;
import com.melrilin.punch.app.view.dialog.MessageDialog;

import java.util.ArrayList;

public class WithdrawRecordsActivity extends BaseActivity {

    @BindView(R.id.withdraw_record_list)
    public RecyclerView withdrawRecordListView;

    public RecordsAdapter adapter;

    public void initView() {
        withdrawRecordListView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached before the request starts, so the list shows the empty
        // placeholder until records arrive.
        adapter = new RecordsAdapter(this);
        withdrawRecordListView.setAdapter(adapter);

        AccountManager.fetchWithdrawRecords(this, new ResultCallback<WithdrawRecordsResponse>() {
            @Override
            public void onSuccess(WithdrawRecordsResponse response) {
                showRecords(response.data.records);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                MessageDialog dlg = new MessageDialog(WithdrawRecordsActivity.this);
                dlg.setTitleText("失败");
                dlg.setMessage("未能获取到提现记录, 请稍后再试");
                dlg.setButtonText("好的");
                // The dialog's only button closes this activity, since there is nothing to show
                // without records.
                dlg.setOnButtonClickListener(v -> WithdrawRecordsActivity.this.finish());
                dlg.show();
            }
        });
    }

    public final void applyStatusBarColor() {
        // setStatusBarColor exists only from API 21, so older devices keep the theme's default
        // colour.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(Color.parseColor("#ff7170ff"));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStatusBarColor();
        setContentView(R.layout.act_withdraw_record_layout);
        ButterKnife.bind(this);
        initView();
    }

    @OnClick(R.id.back)
    public void onNavBackClicked() {
        this.finish();
    }

    public final void showRecords(ArrayList<WithdrawRecord> records) {
        adapter.setItems(records);
    }

    /**
     * Modal dialog showing the reason attached to a withdrawal. Outside taps and the back key do
     * not close it; only the acknowledge button does.
     */
    public static class ReasonDialog extends Dialog {

        public ViewGroup reasonLayout;
        public TextView reasonText;

        public ReasonDialog(@NonNull Context context) {
            // Uses a theme style without background; initViews then makes the window transparent
            // and full-screen.
            this(context, R.style.dialogNoBg);
        }

        public ReasonDialog(@NonNull Context context, int i) {
            super(context, i);
            initViews(context);
        }

        public void initViews(Context context) {
            View rootView = LayoutInflater.from(context).inflate(R.layout.alert_withdraw_status_info_dialog, null);
            setContentView(rootView);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ButterKnife.bind(this, rootView);
            setCanceledOnTouchOutside(false);
            setCancelable(false);
            reasonLayout = rootView.findViewById(R.id.alert_withdraw_status_info_my_reason_layout);
            reasonText = rootView.findViewById(R.id.alert_withdraw_status_info_my_reason_tv);
            rootView.findViewById(R.id.alert_withdraw_status_info_iknow_tv).setOnClickListener(v -> dismiss());
        }

        /**
         * Hides the reason block for a null or empty reason and fills it otherwise; returns this
         * so show() can be chained.
         */
        public ReasonDialog showReason(String reason) {
            if (TextUtils.isEmpty(reason)) {
                reasonLayout.setVisibility(View.GONE);
            } else {
                reasonText.setText(reason);
                reasonLayout.setVisibility(View.VISIBLE);
            }
            return this;
        }

    }

    public static class RecordsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final Context context;
        /**
         * Null until setItems runs; the counting methods treat null and an empty list alike.
         */
        public ArrayList<WithdrawRecord> items;

        public RecordsAdapter(Context context) {
            this.context = context;
        }

        /**
         * Keeps the given list reference and redraws every row; passing null or an empty list
         * switches the view back to the placeholder row.
         */
        public void setItems(ArrayList<WithdrawRecord> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            public final View itemView;
            public final TextView titleText;
            public final TextView timeText;
            public final TextView statusText;

            public ItemViewHolder(View itemView) {
                super(itemView);
                this.itemView = itemView;
                titleText = itemView.findViewById(R.id.withdraw_record_item_title);
                timeText = itemView.findViewById(R.id.withdraw_record_item_time);
                statusText = itemView.findViewById(R.id.withdraw_record_item_status);
            }
        }

        public class EmptyViewHolder extends RecyclerView.ViewHolder {

            public EmptyViewHolder(View itemView) {
                super(itemView);
            }
        }

        @Override
        public int getItemCount() {
            // A null or empty list still reports one row, the placeholder; three records report 3.
            return items == null || items.size() == 0
                    ? 1
                    : items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Type 1 marks the placeholder; record rows get type 0, the default from
            // RecyclerView.Adapter.
            return items == null || items.size() == 0
                    ? 1
                    : super.getItemViewType(position);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The placeholder holder has nothing to bind, and returning early keeps items.get from
            // running on a null or empty list.
            if (!(holder instanceof ItemViewHolder)) {
                return;
            }
            WithdrawRecord record = items.get(position);
            ItemViewHolder h = (ItemViewHolder) holder;

            // Example: an amount of 30 gives "现金提现 +30.0"; the number is formatted with the
            // device's default locale.
            h.titleText.setText("现金提现 +" + String.format("%.1f", record.amount));
            h.timeText.setText(record.time);
            h.statusText.setText(record.getStatusText());
            h.statusText.setBackgroundColor(record.getStatusColor());
            h.statusText.setOnClickListener(v -> {
                int s = record.status;
                // Only statuses 5 and 3 show a reason dialog
                if (s != 5 && s != 3) {
                    return;
                }
                // A status that qualifies but has no reason text opens nothing.
                if (TextUtils.isEmpty(record.reason)) {
                    return;
                }
                ReasonDialog dlg = new ReasonDialog(context);
                dlg.showReason(record.reason);
                dlg.show();
            });
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // viewType 1 comes from getItemViewType and means the list is empty, so only the empty
            // layout is inflated.
            if (viewType == 1) {
                View emptyView = LayoutInflater.from(context).inflate(R.layout.empty_layout, parent, false);
                return new EmptyViewHolder(emptyView);
            }

            View itemView = LayoutInflater.from(context).inflate(R.layout.withdraw_record_item_layout, parent, false);
            return new ItemViewHolder(itemView);
        }
    }
}
