package com.torsavio.calendar.huangli.db.entry;

/**
 * One YJData row: the 宜 and 忌 texts of a day, keyed by the day's gz and jx numbers.
 */
public class AlmanacEntry {
    public int gz; // 日干支序号
    public String ji; // 忌
    public int jx; // 月建序号
    public String yi; // 宜

    public AlmanacEntry() {}

    public int getGz() {
        return gz;
    }

    public String getJi() {
        return ji;
    }

    public int getJx() {
        return jx;
    }

    public String getYi() {
        return yi;
    }

    public AlmanacEntry(int gz, String ji, int jx, String yi) {
        this.gz = gz;
        this.ji = ji;
        this.jx = jx;
        this.yi = yi;
    }
}
