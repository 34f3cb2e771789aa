// Stand-in for the NCalendar library's date utility (com.necer.utils), not served by
// Maven Central: the date→lunar lookup, plus the small date helpers the calendar screens call on it.
// The calendar arithmetic is cn.6tail:lunar's.
package com.necer.utils;

import com.necer.entity.CalendarDate;
import com.necer.entity.Lunar;
import com.nlf.calendar.Solar;

import java.util.Calendar;
import java.util.Date;

import org.joda.time.Days;
import org.joda.time.LocalDate;

public class CalendarUtil {

    /** Days a 宜/忌 search covers from its start day. */
    public static final int SEARCH_DAYS = 30;

    /** The day with its lunar month and day names. */
    public static CalendarDate getCalendarDate(LocalDate localDate) {
        com.nlf.calendar.Lunar day = Solar.fromYmd(localDate.getYear(), localDate.getMonthOfYear(), localDate.getDayOfMonth()).getLunar();
        CalendarDate date = new CalendarDate();
        date.localDate = localDate;
        date.lunar = new Lunar();
        date.lunar.lunarMonthStr = day.getMonthInChinese() + "月";
        date.lunar.lunarDayStr = day.getDayInChinese();
        return date;
    }

    /** The day offset days after date's day. */
    public static LocalDate plusDays(Date date, int offset) {
        return new LocalDate(date).plusDays(offset);
    }

    /** The index of the current 时辰 (子 0 .. 亥 11). */
    public static int getCurrentHourIndex() {
        return (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1) / 2 % 12;
    }

    /** The hours of the 时辰 with that index, e.g. 23:00-00:59. */
    public static String getHourRange(int index) {
        int start = (index * 2 + 23) % 24;
        return String.format("%02d:00-%02d:59", start, (start + 1) % 24);
    }

    /**
     * True when picked would turn the range around: a start day after the end (start), or an end
     * day before the start.
     */
    public static boolean isRangeReversed(boolean start, Calendar picked, Calendar other) {
        return start ? picked.after(other) : picked.before(other);
    }

    /** Whole days between the two days, in either order. */
    public static long daysBetween(Calendar first, Calendar second) {
        return Math.abs(Days.daysBetween(new LocalDate(first.getTime()), new LocalDate(second.getTime())).getDays());
    }

    /** The end of a search that starts on date: SEARCH_DAYS later. */
    public static Calendar getSearchEnd(Date date) {
        Calendar end = Calendar.getInstance();
        end.setTime(date);
        end.add(Calendar.DAY_OF_MONTH, SEARCH_DAYS);
        return end;
    }
}
