package com.torsavio.calendar.huangli.db.entry;

/**
 * One shi_chen_yi_ji row: the 宜 and 忌 of one 时辰 (shiChen, e.g. 子时) on days of one stem-branch.
 * Items are separated by single spaces.
 */
public class shi_chen_yi_ji {
    public String dayGanZhi;
    public String shiChen;
    public String shiJi;
    public String shiYi;

    public shi_chen_yi_ji() {}

    public String getDayGanZhi() {
        return dayGanZhi;
    }

    public String getShiChen() {
        return shiChen;
    }

    public String getShiJi() {
        return shiJi;
    }

    public String getShiYi() {
        return shiYi;
    }

    public String getYi() {
        return shiYi;
    }

    public String getJi() {
        return shiJi;
    }

    public shi_chen_yi_ji(String dayGanZhi, String shiChen, String shiJi, String shiYi) {
        this.dayGanZhi = dayGanZhi;
        this.shiChen = shiChen;
        this.shiJi = shiJi;
        this.shiYi = shiYi;
    }
}
