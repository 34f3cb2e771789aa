package com.melrilin.punch.app.model.rest.obj;

import android.graphics.Color;

/**
 * One withdrawal as the server lists it. status: 1 under review, 2 paid, 3 failed, 4 paying,
 * 5 refused; a failed or refused one may carry its reason.
 */
public class WithdrawRecord {
    public float amount;
    public String time;
    public int status;
    public String reason;

    public String getStatusText() {
        switch (status) {
            case 2:
                return "已到账";
            case 3:
                return "提现失败";
            case 4:
                return "打款中";
            case 5:
                return "已拒绝";
            default:
                return "审核中";
        }
    }

    public int getStatusColor() {
        switch (status) {
            case 2:
                return Color.parseColor("#04E09B");
            case 3:
            case 5:
                return Color.parseColor("#E14E42");
            default:
                return Color.parseColor("#FF8823");
        }
    }
}
