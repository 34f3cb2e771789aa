/*
 * Maps a date string to a gz and jx index pair; queryYjDataByIndex matches both values to find the
 * day's almanac row.
 */
package com.torsavio.calendar.huangli.db.entry;

public class IndexTableEntry {
    public String _Date; // 日期
    public int gz; // 干支
    public int jx; // 吉凶

    public IndexTableEntry() {}

    public int getGz() {
        return gz;
    }

    public int getJx() {
        return jx;
    }

    public String getDate() {
        return _Date;
    }

    public IndexTableEntry(String date, int gz, int jx) {
        this._Date = date;
        this.gz = gz;
        this.jx = jx;
    }
}
