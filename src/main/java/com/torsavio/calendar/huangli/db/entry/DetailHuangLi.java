/*
 * Holds one day's hour-by-hour 宜 and 忌 texts as plain fields, filled either by the no-argument
 * constructor plus field assignment or by the full constructor; the getters only return the stored
 * fields.
 */
package com.torsavio.calendar.huangli.db.entry;

/**
 * One DetailHuangLi row: a date key and the 宜/忌 texts of its twelve 时辰, Yi0/Ji0 (子时) to Yi11/Ji11 (亥时).
 */
public class DetailHuangLi {
    /**
     * Kept as the raw string from the row; nothing here parses or checks it.
     */
    public String date;
    /**
     * Each index n from 0 to 11 has one yi and one ji field; with no array, choosing a 时辰 by
     * number means picking among the twelve getter pairs.
     */
    public String yi0;
    public String ji0;
    public String yi1;
    public String ji1;
    public String yi2;
    public String ji2;
    public String yi3;
    public String ji3;
    public String yi4;
    public String ji4;
    public String yi5;
    public String ji5;
    public String yi6;
    public String ji6;
    public String yi7;
    public String ji7;
    public String yi8;
    public String ji8;
    public String yi9;
    public String ji9;
    public String yi10;
    public String ji10;
    public String yi11;
    public String ji11;

    /**
     * Leaves every field null until it is assigned.
     */
    public DetailHuangLi() {}

    public String getDate() {
        return date;
    }

    /**
     * Each getter returns its field unchanged, null when it was never set.
     */
    public String getYi0() {
        return yi0;
    }

    public String getJi0() {
        return ji0;
    }

    public String getYi1() {
        return yi1;
    }

    public String getJi1() {
        return ji1;
    }

    public String getYi2() {
        return yi2;
    }

    public String getJi2() {
        return ji2;
    }

    public String getYi3() {
        return yi3;
    }

    public String getJi3() {
        return ji3;
    }

    public String getYi4() {
        return yi4;
    }

    public String getJi4() {
        return ji4;
    }

    public String getYi5() {
        return yi5;
    }

    public String getJi5() {
        return ji5;
    }

    public String getYi6() {
        return yi6;
    }

    public String getJi6() {
        return ji6;
    }

    public String getYi7() {
        return yi7;
    }

    public String getJi7() {
        return ji7;
    }

    public String getYi8() {
        return yi8;
    }

    public String getJi8() {
        return ji8;
    }

    public String getYi9() {
        return yi9;
    }

    public String getJi9() {
        return ji9;
    }

    public String getYi10() {
        return yi10;
    }

    public String getJi10() {
        return ji10;
    }

    public String getYi11() {
        return yi11;
    }

    public String getJi11() {
        return ji11;
    }

    /**
     * Arguments come as the date and then yi before ji for each index 0 to 11, 25 strings in all;
     * swapping a pair exchanges 宜 and 忌 without any error.
     */
    public DetailHuangLi(String date, String yi0, String ji0, String yi1, String ji1, String yi2, String ji2, String yi3, String ji3, String yi4, String ji4, String yi5, String ji5, String yi6, String ji6, String yi7, String ji7, String yi8, String ji8, String yi9, String ji9, String yi10, String ji10, String yi11, String ji11) {
        // Every argument is stored as given, with no checking or trimming.
        this.date = date;
        this.yi0 = yi0;
        this.ji0 = ji0;
        this.yi1 = yi1;
        this.ji1 = ji1;
        this.yi2 = yi2;
        this.ji2 = ji2;
        this.yi3 = yi3;
        this.ji3 = ji3;
        this.yi4 = yi4;
        this.ji4 = ji4;
        this.yi5 = yi5;
        this.ji5 = ji5;
        this.yi6 = yi6;
        this.ji6 = ji6;
        this.yi7 = yi7;
        this.ji7 = ji7;
        this.yi8 = yi8;
        this.ji8 = ji8;
        this.yi9 = yi9;
        this.ji9 = ji9;
        this.yi10 = yi10;
        this.ji10 = ji10;
        this.yi11 = yi11;
        this.ji11 = ji11;
    }
}
