package com.weather.calendar.module.calendar.huangli.utils;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.nlf.calendar.util.LunarUtil;
import com.torsavio.calendar.huangli.db.HuangliDatabase;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Date keys and the almanac terms of a day or 时辰. The traditional rules (干支, 建除, 二十八宿, 冲煞,
 * 纳音, 喜/财/福神方位) come from cn.6tail:lunar; a day is read at its local calendar date.
 */
public class DateFormats {

    public static final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
    public static final SimpleDateFormat keyFormat = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);

    /**
     * The twelve 时辰 from 子 (23:00-01:00) to 亥; shi_chen_yi_ji rows are keyed by name + "时".
     */
    public static final String[] shiChenNames = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
    public static final String[] hourNames = {"子时", "丑时", "寅时", "卯时", "辰时", "巳时", "午时", "未时", "申时", "酉时", "戌时", "亥时"};
    /**
     * Indexed by TabooInfo.jxType: 0 吉, 1 凶.
     */
    public static final String[] jxTypeNames = {"吉", "凶"};

    public static Calendar toCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    public static Lunar toLunar(Date date) {
        Calendar c = toCalendar(date);
        return Solar.fromYmd(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)).getLunar();
    }

    /**
     * The day of date read at the given hour, for the 时辰 terms.
     */
    public static Lunar toLunar(Date date, int hourOfDay) {
        Calendar c = toCalendar(date);
        return Solar.fromYmdHms(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), hourOfDay, 0, 0).getLunar();
    }

    public static synchronized String getDateKey(Date date) {
        return keyFormat.format(date);
    }

    public static synchronized String getDayKey(Date date) {
        return dayFormat.format(date);
    }

    public static String getTodayKey() {
        return getDayKey(new Date());
    }

    /**
     * The same time of day one day later (forward) or earlier.
     */
    public static Date shiftDay(Date date, boolean forward) {
        Calendar calendar = toCalendar(date);
        calendar.add(Calendar.DAY_OF_MONTH, forward ? 1 : -1);
        return calendar.getTime();
    }

    public static boolean isSameDay(Date first, Date second) {
        return getDayKey(first).equals(getDayKey(second));
    }

    public static boolean isTodayOrAfter(Date date) {
        return getDayKey(date).compareTo(getTodayKey()) >= 0;
    }

    /**
     * The 时辰 index (0 子 to 11 亥) of an hour of the day; 23:00 is 子.
     */
    public static int toLunarHourIndex(int hourOfDay) {
        return (hourOfDay + 1) / 2 % 12;
    }

    /**
     * True when the DetailHuangLi table holds the 时辰 宜/忌 of that day.
     */
    public static boolean hasDetailData(Date date) {
        return HuangliDatabase.getInstance().queryDetailByDate(getDateKey(date)) != null;
    }

    public static int getYear(Date date) {
        return toCalendar(date).get(Calendar.YEAR);
    }

    /**
     * Zero-based, as Calendar.MONTH.
     */
    public static int getMonth(Date date) {
        return toCalendar(date).get(Calendar.MONTH);
    }

    public static int getDayOfMonth(Date date) {
        return toCalendar(date).get(Calendar.DAY_OF_MONTH);
    }

    public static String getWeekText(Date date) {
        return "星期" + toLunar(date).getWeekInChinese();
    }

    /**
     * e.g. 正月初一.
     */
    public static String getLunarMonthDay(Date date) {
        Lunar lunar = toLunar(date);
        return lunar.getMonthInChinese() + "月" + lunar.getDayInChinese();
    }

    /**
     * Days from today to date, e.g. 今天, 3天后, 2天前; fromDate counts from date to today instead.
     */
    public static String getDateDifferText(Date date, boolean fromDate) {
        long days = Math.floorDiv(toMidnight(date) - toMidnight(new Date()) + TimeUnit.HOURS.toMillis(12), TimeUnit.DAYS.toMillis(1));
        if (fromDate) {
            days = -days;
        }
        if (days == 0) {
            return "今天";
        }
        return days > 0 ? days + "天后" : -days + "天前";
    }

    private static long toMidnight(Date date) {
        Calendar calendar = toCalendar(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static String getYearStemBranch(Date date) {
        return toLunar(date).getYearInGanZhi();
    }

    /**
     * The month by solar terms (节), as the almanac counts it.
     */
    public static String getMonthStemBranch(Date date) {
        return toLunar(date).getMonthInGanZhi();
    }

    public static String getDayStemBranch(Date date) {
        return toLunar(date).getDayInGanZhi();
    }

    public static String getZodiacAnimal(Date date) {
        return toLunar(date).getYearShengXiao();
    }

    /**
     * Index of the day's stem-branch in the sixty (甲子 0 to 癸亥 59).
     */
    public static int getGanZhiIndex(Date date) {
        return LunarUtil.getJiaZiIndex(getDayStemBranch(date));
    }

    /**
     * The month branch index (子 0, 丑 1, 寅 2 ...) by solar terms; the day of a 节 opens the new month.
     */
    public static int getMonthIndex(Date date) {
        return toLunar(date).getMonthZhiIndex();
    }

    /**
     * Together with getGanZhiIndex the key of the day's 宜/忌: the month branch decides them.
     */
    public static int getFortuneIndex(Date date) {
        return getMonthIndex(date);
    }

    /**
     * 值神 of the day, e.g. 金匮.
     */
    public static String getChongText(Date date) {
        return toLunar(date).getDayTianShen();
    }

    /**
     * 冲煞, e.g. 冲(戊戌)狗 煞南.
     */
    public static String getGanZhiYear(Date date) {
        Lunar lunar = toLunar(date);
        return "冲" + lunar.getDayChongDesc() + " 煞" + lunar.getDaySha();
    }

    /**
     * 建除十二神, e.g. 满日.
     */
    public static String getGanZhiMonth(Date date) {
        return toLunar(date).getZhiXing() + "日";
    }

    /**
     * 彭祖百忌.
     */
    public static String getGanZhiDay(Date date) {
        Lunar lunar = toLunar(date);
        return lunar.getPengZuGan() + " " + lunar.getPengZuZhi();
    }

    /**
     * 二十八星宿, e.g. 氐土貉.
     */
    public static String getLunarDateText(Date date) {
        Lunar lunar = toLunar(date);
        return lunar.getXiu() + lunar.getZheng() + lunar.getAnimal();
    }

    /**
     * 五行: the day's 纳音, e.g. 覆灯火.
     */
    public static String getLunarMonthName(Date date) {
        return toLunar(date).getDayNaYin();
    }

    /**
     * The week of the year, shown as 第N周.
     */
    public static int getLunarDay(Date date) {
        return toCalendar(date).get(Calendar.WEEK_OF_YEAR);
    }

    /**
     * e.g. 甲辰年 丙寅月 甲辰日 属龙.
     */
    public static String getLunarSummary(Date date) {
        return getYearStemBranch(date) + "年 " + getMonthStemBranch(date) + "月 " + getDayStemBranch(date) + "日 属" + getZodiacAnimal(date);
    }

    /**
     * Stem-branch of the 时辰 with index lunarHourIndex (0 子 to 11 亥) of that day.
     */
    public static String getHourGanZhi(Date date, int lunarHourIndex) {
        return toLunar(date, lunarHourIndex * 2).getTimeInGanZhi();
    }

    public static String getHourCaiPosition(Date date, int hourOfDay) {
        return toLunar(date, hourOfDay).getTimePositionCaiDesc();
    }

    /**
     * 时冲 of the 时辰 with that index, e.g. 冲(戊午)马 煞北.
     */
    public static String getHourChong(Date date, int lunarHourIndex) {
        Lunar lunar = toLunar(date, lunarHourIndex * 2);
        return "冲" + lunar.getTimeChongDesc() + " 煞" + lunar.getTimeSha();
    }

    /**
     * 喜神, 财神 and 福神 directions of the 时辰 with that index.
     */
    public static String getHourXiCaiFu(Date date, int lunarHourIndex) {
        int gongWei = getHourGongWei(date, lunarHourIndex);
        return getXiShenPosition(gongWei) + " " + getCaiShenPosition(gongWei) + " " + getFuShenPosition(gongWei);
    }

    /**
     * 吉 (0) or 凶 (1) of the 时辰 with that index, by its 黄道/黑道 god: an index into jxTypeNames.
     */
    public static int getHourJxType(Date date, int lunarHourIndex) {
        return "凶".equals(toLunar(date, lunarHourIndex * 2).getTimeTianShenLuck()) ? 1 : 0;
    }

    /**
     * The stem index (甲 0 to 癸 9) of the 时辰 with that index; the gods' directions follow it.
     */
    public static int getHourGongWei(Date date, int lunarHourIndex) {
        return toLunar(date, lunarHourIndex * 2).getTimeGanIndex();
    }

    public static String getXiShenPosition(int gongWei) {
        return "喜神" + LunarUtil.POSITION_DESC.get(LunarUtil.POSITION_XI[gongWei + 1]);
    }

    public static String getCaiShenPosition(int gongWei) {
        return "财神" + LunarUtil.POSITION_DESC.get(LunarUtil.POSITION_CAI[gongWei + 1]);
    }

    public static String getFuShenPosition(int gongWei) {
        return "福神" + LunarUtil.POSITION_DESC.get(LunarUtil.POSITION_FU_2[gongWei + 1]);
    }
}
