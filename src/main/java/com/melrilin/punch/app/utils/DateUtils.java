package com.melrilin.punch.app.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static final String DATE_FORMAT = "yyyy-MM-dd";
    public static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * The time of text in format (TIME_FORMAT when empty), or fallback when it can't be read.
     */
    public static long toMillis(String text, String format, long fallback) {
        try {
            return new SimpleDateFormat(TextUtils.isEmpty(format) ? TIME_FORMAT : format, Locale.CHINA).parse(text).getTime();
        } catch (ParseException | NullPointerException e) {
            return fallback;
        }
    }

    public static String nowString() {
        return getCurrentDate(TIME_FORMAT);
    }

    /**
     * Now moved by offset units of unitMillis, in TIME_FORMAT.
     */
    public static String getOffsetTime(int offset, long unitMillis) {
        return new SimpleDateFormat(TIME_FORMAT, Locale.CHINA).format(new Date(System.currentTimeMillis() + offset * unitMillis));
    }

    public static String getCurrentDate(String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date());
    }
}
