/*
 * Holds one advices row as public fields with getters; three extra getters are aliases of fetus,
 * favonian and terrible.
 */
package com.torsavio.calendar.huangli.db.entry;

/**
 * One advices row: for an almanac month (code) and a day stem-branch (dayGz), the day's 胎神 (fetus),
 * 吉神宜趋 (favonian) and 凶神宜忌 (terrible).
 */
public class advices {
    /**
     * Only stored and returned; nothing here reads it.
     */
    public int autoCode;
    public int code;
    public String dayGz;
    public String fetus;
    public String favonian;
    public String terrible;

    public advices() {}

    public int getAutoCode() {
        return autoCode;
    }

    public int getCode() {
        return code;
    }

    public String getDayGz() {
        return dayGz;
    }

    public String getFetus() {
        return fetus;
    }

    public String getFavonian() {
        return favonian;
    }

    public String getTerrible() {
        return terrible;
    }

    /**
     * Alias of getFavonian, returning the same field.
     */
    public String getJiShenYiQu() {
        return favonian;
    }

    /**
     * Alias of getFetus.
     */
    public String getJinRiNengShen() {
        return fetus;
    }

    /**
     * Alias of getTerrible.
     */
    public String getXiongShenYiJi() {
        return terrible;
    }

    /**
     * Arguments follow the field order; all are stored as given.
     */
    public advices(int autoCode, int code, String dayGz, String fetus, String favonian, String terrible) {
        this.autoCode = autoCode;
        this.code = code;
        this.dayGz = dayGz;
        this.fetus = fetus;
        this.favonian = favonian;
        this.terrible = terrible;
    }
}
