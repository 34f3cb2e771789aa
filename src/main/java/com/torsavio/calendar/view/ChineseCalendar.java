package com.torsavio.calendar.view;

import com.weather.calendar.module.calendar.huangli.utils.DateFormats;

import java.util.Calendar;

/**
 * The Chinese names of a Gregorian day: getChinese(CHINESE_HEAVENLY_STEM) and
 * getChinese(CHINESE_EARTHLY_BRANCH) give the stem and the branch of the day.
 */
public class ChineseCalendar {

    public static final int CHINESE_HEAVENLY_STEM = 802;
    public static final int CHINESE_EARTHLY_BRANCH = 803;

    public final Calendar calendar;

    public ChineseCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    public String getChinese(int field) {
        String stemBranch = DateFormats.getDayStemBranch(calendar.getTime());
        switch (field) {
            case CHINESE_HEAVENLY_STEM:
                return stemBranch.substring(0, 1);
            case CHINESE_EARTHLY_BRANCH:
                return stemBranch.substring(1);
            default:
                throw new IllegalArgumentException("field " + field);
        }
    }
}
