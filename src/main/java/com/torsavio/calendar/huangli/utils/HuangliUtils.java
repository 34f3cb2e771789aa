/*
 * Turns a date into almanac data for display: yi (suitable) and ji (avoid) lookups for one day,
 * searches over a day range for one activity, and the fortunes of a day's twelve two-hour periods.
 * Calendar and stem-branch text comes from DateFormats, and stored records come from the
 * HuangliDatabase singleton. findMatchingDates calls matchDay for each day; matchDay reads
 * getDayRecord and, on a hit, calls buildDayInfo. getHourlyFortunes reads either one per-day
 * detail record or per-period shi_chen_yi_ji rows, depending on DateFormats.hasDetailData, and
 * turns each space-separated activity list into YJInfo items with explanations. The static arrays
 * hold parallel icon, name and feature-URL tables for the views.
 */
package com.torsavio.calendar.huangli.utils;

import android.text.TextUtils;

import com.torsavio.calendar.R;
import com.torsavio.calendar.huangli.HuangliApi;
import com.torsavio.calendar.huangli.db.HuangliDatabase;
import com.torsavio.calendar.huangli.db.entry.AlmanacEntry;
import com.torsavio.calendar.huangli.db.entry.DetailHuangLi;
import com.torsavio.calendar.huangli.db.entry.IndexTableEntry;
import com.torsavio.calendar.huangli.db.entry.advices;
import com.torsavio.calendar.huangli.db.entry.shi_chen_yi_ji;
import com.torsavio.calendar.huangli.info.TabooInfo;
import com.torsavio.calendar.huangli.info.YJInfo;
import com.torsavio.calendar.huangli.info.YJItemInfo;
import com.weather.calendar.module.calendar.huangli.utils.DateFormats;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HuangliUtils {

    /**
     * greenIcons and redIcons each hold five drawables, the same count as
     * YiJiCategories.categoryTags.
     */
    public static final Integer[] greenIcons = {R.drawable.ic_green_hot, R.drawable.ic_green_life, R.drawable.ic_green_business,
            R.drawable.ic_green_building,R.drawable.ic_green_sacrifice};
    public static final Integer[] redIcons = {R.drawable.ic_red_hot, R.drawable.ic_red_life, R.drawable.ic_red_business,
            R.drawable.ic_red_building,R.drawable.ic_red_sacrifice};

    /**
     * Nine names whose order sets the order of the values getCategoryValues returns; each name is
     * matched there by its exact text.
     */
    public static final String[] categoryNames = {"五行","冲煞","执神","吉神宜趋",
            "今日胎神","凶神宜忌","建除十二神","二十八星宿","彭祖百忌"};
    /**
     * Eight icons, the same count as featureNames and featureUrls, so the three arrays share
     * indexes and must be edited together.
     */
    public static final Integer[] categoryIcons = {R.drawable.ic_bazi,R.drawable.ic_yisheng,R.drawable.ic_yunshi,R.drawable.ic_bagua,
            R.drawable.ic_shiye,R.drawable.ic_xingzuo,R.drawable.ic_2020, R.drawable.ic_xingming};

    public static final String[] featureNames = {"八字起名","一生感情运","运势精算","八卦姻缘",
            "事业财运","星座塔罗","2020运势","姓名测算"};

    public static final String[] featureUrls = {"https://fortune-one.example/baziqiming/index?channel=YOUR_CHANNEL_ID",
            "https://fortune-two.example/jiduanyinyuan/index?channel=YOUR_CHANNEL_ID",
            "https://fortune-two.example/bazijingpi/index?channel=YOUR_CHANNEL_ID",
            "https://fortune-two.example/baziyinyuan/index?channel=YOUR_CHANNEL_ID",
            "https://fortune-two.example/yishengcaiyun/index?channel=YOUR_CHANNEL_ID",
            "https://fortune-two.example/taluojuzhen/taluoimportant/index?channel=YOUR_CHANNEL_ID",
            "https://fortune-two.example/mllyuncheng/index?channel=YOUR_CHANNEL_ID",
            "https://fortune-two.example/xingmingxiangpi/index?channel=YOUR_CHANNEL_ID"};

    /**
     * Walks one day at a time from start through end inclusive, stepping with shiftDay, and
     * collects every day that matchDay accepts. The list is created only on the first hit, so the
     * result is null, not an empty list, when no day matches or when start is after end on a
     * different day.
     */
    public static List<YJItemInfo> findMatchingDates(Date start, Date end, int yiji, String searchKey, boolean futureOnly) {
        List<YJItemInfo> dailyGoodDateDifs = null;
        Date dayStep = start;
        // The isSameDay check keeps the end day included even when end has an earlier time of day
        // than the stepped date.
        while (dayStep.before(end) ||
                DateFormats.isSameDay(dayStep, end)) {
            YJItemInfo result = matchDay(dayStep, yiji, searchKey, futureOnly);
            if (result != null) {
                if (dailyGoodDateDifs == null) {
                    dailyGoodDateDifs = new ArrayList<>();
                }
                dailyGoodDateDifs.add(result);
            }
            dayStep = DateFormats.shiftDay(dayStep, true);
        }
        return dailyGoodDateDifs;
    }

    /**
     * Returns a filled YJItemInfo when the day's almanac entry lists searchKey among its yi items
     * (yiji 0) or, for any other yiji value, among its ji items; otherwise it returns null.
     * contains compares whole items, so a key that only forms part of an item does not match.
     */
    public static YJItemInfo matchDay(Date date, int yiji, String searchKey, boolean futureOnly) {
        // The record is fetched before the futureOnly check, so a past day still costs a database
        // lookup even though it is rejected.
        AlmanacEntry almanacEntry = getDayRecord(date);
        if (futureOnly && !DateFormats.isTodayOrAfter(date))
            return null;
        if (almanacEntry == null)
            return null;
        List<String> yiList, jiList;
        if (yiji == 0) {
            yiList = ListUtils.splitItems(almanacEntry.getYi());
            if (ListUtils.isEmptyList(yiList) || !yiList.contains(searchKey))
                return null;
            else {
                return buildDayInfo(date, yiji, searchKey);
            }
        } else {
            jiList = ListUtils.splitItems(almanacEntry.getJi());
            if (ListUtils.isEmptyList(jiList) || !jiList.contains(searchKey))
                return null;
            else {
                return buildDayInfo(date, yiji, searchKey);
            }
        }
    }

    /**
     * Fills the item from the date alone through DateFormats; no almanac record is read here. The
     * month is stored as getMonth plus one. The stem-branch text has the form "<year>年 <month>月
     * <day>日 「属<zodiac>」".
     */
    public static YJItemInfo buildDayInfo(Date date, int yiji, String searchKey) {
        YJItemInfo item = new YJItemInfo();
        item.setYjContent(searchKey);
        item.setYjType(yiji);
        item.setDate(date);
        item.setYear(DateFormats.getYear(date));
        item.setMonth(DateFormats.getMonth(date) + 1);
        item.setDay(DateFormats.getDayOfMonth(date));
        item.setWeekReferer(DateFormats.getWeekText(date));
        item.setLunarMonthDay(DateFormats.getLunarMonthDay(date));
        item.setStemsBranchYear(DateFormats.getYearStemBranch(date) +
                "年 " +
                DateFormats.getMonthStemBranch(date) +
                "月 " +
                DateFormats.getDayStemBranch(date) +
                "日 「属" +
                DateFormats.getZodiacAnimal(date) + "」");
        item.setZhiShen(DateFormats.getChongText(date));
        item.setJianChu(DateFormats.getGanZhiMonth(date));
        item.setXingXiu(DateFormats.getLunarDateText(date));
        item.setShenjiDateDifferByDate(DateFormats.getDateDifferText(date, false));
        return item;
    }

    /**
     * Appends each key followed by one space, so the result keeps a trailing space. An empty list
     * yields an empty string, and a null list throws NullPointerException from the for-each loop.
     */
    public static String joinItemNames(List<YJInfo> itemInfoList) {
        StringBuffer buffer = new StringBuffer();
        for (YJInfo item : itemInfoList) {
            buffer.append(item.getYjKey());
            buffer.append(" ");
        }
        return buffer.toString();
    }

    /**
     * These getters pass the date straight to the DateFormats method of the same purpose and add
     * no logic.
     */
    public static String getLunarDateText(Date date) {
        return DateFormats.getLunarDateText(date);
    }

    public static String getLunarSummary(Date date) {
        return DateFormats.getLunarSummary(date);
    }

    public static int getLunarDay(Date date) {
        return DateFormats.getLunarDay(date);
    }

    public static String getLunarMonthName(Date date) {
        return DateFormats.getLunarMonthName(date);
    }

    public static String getChongText(Date date) {
        return DateFormats.getChongText(date);
    }

    public static String getGanZhiYear(Date date) {
        return DateFormats.getGanZhiYear(date);
    }

    public static String getGanZhiMonth(Date date) {
        return DateFormats.getGanZhiMonth(date);
    }

    public static String getGanZhiDay(Date date) {
        return DateFormats.getGanZhiDay(date);
    }

    /**
     * time selects one of twelve column pairs, 0 to 11, and isyi picks the yi or the ji column.
     * The text is split on single spaces, so two adjacent spaces produce an empty key. Every key,
     * empty or not, becomes a YJInfo with its explanation from queryAncientExplain, which means
     * one database query per key.
     */
    public static List<YJInfo> parseDayItems(DetailHuangLi record,int time,boolean isyi) {
        String str;
        switch (time){
            case 0:
                str = isyi ? record.getYi0():record.getJi0();
                break;
            case 1:
                str = isyi ? record.getYi1():record.getJi1();
                break;
            case 2:
                str = isyi ? record.getYi2():record.getJi2();
                break;
            case 3:
                str = isyi ? record.getYi3():record.getJi3();
                break;
            case 4:
                str = isyi ? record.getYi4():record.getJi4();
                break;
            case 5:
                str = isyi ? record.getYi5():record.getJi5();
                break;
            case 6:
                str = isyi ? record.getYi6():record.getJi6();
                break;
            case 7:
                str = isyi ? record.getYi7():record.getJi7();
                break;
            case 8:
                str = isyi ? record.getYi8():record.getJi8();
                break;
            case 9:
                str = isyi ? record.getYi9():record.getJi9();
                break;
            case 10:
                str = isyi ? record.getYi10():record.getJi10();
                break;
            case 11:
                str = isyi ? record.getYi11():record.getJi11();
                break;
            default:
                str = null;
                break;
        }
        List<String> list = new ArrayList<>();
        String[] strArray = str.split(" ");
        for (String s : strArray) {
            list.add(s);
        }
        List<YJInfo> yjInfoList = new ArrayList<>();
        for (String key:list) {
            YJInfo item = new YJInfo();
            item.setYjKey(key);
            item.setYijiValue(HuangliDatabase.getInstance().queryAncientExplain(key));
            yjInfoList.add(item);
        }
        return yjInfoList;
    }

    /**
     * Splits the period's yi text on spaces and wraps each key with its explanation. A null record
     * yields an empty list rather than null, so callers can store the result directly.
     */
    public static List<YJInfo> parseYiItems(shi_chen_yi_ji record) {
        List<YJInfo> yjInfoList = new ArrayList<>();
        if (record == null)
            return yjInfoList;
        String[] yi = record.getYi().split(" ");
        List<String> yiList = new ArrayList<>();
        for (String s : yi) {
            yiList.add(s);
        }
        int yiSize = yiList.size();
        for (int i = 0; i < yiSize; i++) {
            YJInfo item = new YJInfo();
            String key = yiList.get(i);
            item.setYjKey(key);
            item.setYijiValue(HuangliDatabase.getInstance().queryAncientExplain(key));
            yjInfoList.add(item);
        }
        return yjInfoList;
    }

    /**
     * Works like parseYiItems but reads the ji text; a null record also yields an empty list.
     */
    public static List<YJInfo> parseJiItems(shi_chen_yi_ji monthRecord) {
        List<YJInfo> yjInfoList = new ArrayList<>();
        if (monthRecord == null)
            return yjInfoList;
        String[] ji = monthRecord.getJi().split(" ");
        List<String> jiList = new ArrayList<>();
        for (String s : ji) {
            jiList.add(s);
        }
        int jiSize = jiList.size();
        for (int i = 0; i < jiSize; i++) {
            YJInfo item = new YJInfo();
            String key = jiList.get(i);
            item.setYjKey(key);
            item.setYijiValue(HuangliDatabase.getInstance().queryAncientExplain(key));
            yjInfoList.add(item);
        }
        return yjInfoList;
    }

    /**
     * Looks up an index row by the date key first and reads the yi/ji data through it. Only when
     * no index row exists does it query by the date itself. matchDay treats a null result as no
     * match.
     */
    public static AlmanacEntry getDayRecord(Date date) {
        IndexTableEntry index = HuangliDatabase.getInstance().queryIndexByDate(DateFormats.getDateKey(date));
        if (index != null) {
            return HuangliDatabase.getInstance().queryYjDataByIndex(index);
        } else {
            return HuangliDatabase.getInstance().queryYjDataByDate(date);
        }
    }

    /**
     * Adds ten to the month index, wraps the sum into 0 to 11 and adds one. For example, an index
     * of 2 gives (10 + 2) % 12 = 0 and almanacMonth 1, and an index of 0 gives 10 and almanacMonth
     * 11. The advice row is then chosen by that month and the day's stem-branch text.
     */
    public static advices getMonthRecord(Date date) {
        int month = DateFormats.getMonthIndex(date);
        month = (10 + month) % 12;
        int almanacMonth = month + 1;
        String lunarDate = DateFormats.getDayStemBranch(date);
        return HuangliDatabase.getInstance().queryAdvice(almanacMonth, lunarDate);
    }

    public static String getItemDescription(String itemName) {
        return HuangliDatabase.getInstance().queryAncientExplain(itemName);
    }

    /**
     * Returns one TabooInfo per two-hour period, in the order of DateFormats.shiChenNames. It can
     * return fewer: an empty list when the day's stem-branch text is empty, and no entries on the
     * detail path when no detail record exists for the date.
     */
    public static List<TabooInfo> getHourlyFortunes(Date dateTime) {
        List<TabooInfo> huangliRecords = new ArrayList<>(12);
        Calendar huangliDate = null;
        // Formatting and then reparsing through dayFormat builds the calendar from the text that
        // dayFormat produces for dateTime. If that throws, the code falls back to a calendar set
        // to dateTime unchanged.
        try {
            huangliDate = DateFormats.toCalendar(DateFormats.dayFormat.parse(
                    DateFormats.dayFormat.format(dateTime)
            ));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (huangliDate == null) {
            huangliDate = Calendar.getInstance();
            huangliDate.setTime(dateTime);
        }

        String today = DateFormats.getTodayKey();
        String tempDay = DateFormats.getDayKey(dateTime);
        // The almanac day moves forward by one only when dateTime is today and its hour is 23 or
        // later, so the late-night data comes from the next day. Calendar is lenient by default,
        // so day 31 + 1 = 32 rolls over to the first of the next month.
        if (today.equals(tempDay)) {
            Calendar time = DateFormats.toCalendar(dateTime);
            int i = time.get(Calendar.HOUR_OF_DAY);
            int day = huangliDate.get(Calendar.DAY_OF_MONTH);
            if (i >= 23) {
                day = day + 1;
                huangliDate.set(Calendar.DAY_OF_MONTH, day);
            }
        }

        Date huangliDateTime = huangliDate.getTime();

        String lunarDate = DateFormats.getDayStemBranch(huangliDateTime);
        if (TextUtils.isEmpty(lunarDate))
            return huangliRecords;

        // The current period index comes from the real hour of dateTime, not from the possibly
        // shifted huangliDate, and every entry gets the same value.
        int currentLunarHour = DateFormats.toLunarHourIndex(DateFormats.toCalendar(dateTime).get(Calendar.HOUR_OF_DAY));
        // hasDetailData picks the data source. With it, one DetailHuangLi row covers all twelve
        // periods. Without it, each period is read separately from shi_chen_yi_ji, keyed by the
        // day's stem-branch and the period name followed by 时.
        boolean isAfter2013 = DateFormats.hasDetailData(huangliDateTime);
        DetailHuangLi record = null;
        if (isAfter2013) {
            record = HuangliDatabase.getInstance().queryDetailByDate(DateFormats.getDateKey(huangliDateTime));
        }
        // Period i starts at hour i * 2; for example, i = 3 passes hour 6, which is turned back
        // into a period index for the hour's stem-branch. The positions come from the period's
        // gong wei value, and the 喜神, 财神 and 福神 prefixes are removed so only the rest of the text
        // is stored.
        for (int i = 0; i < 12; i++) {
            TabooInfo huangli = new TabooInfo();
            String hourText = DateFormats.shiChenNames[i];
            huangli.setHour(hourText);
            huangli.setNowLunarHour(currentLunarHour);
            huangli.setHourGz(DateFormats.getHourGanZhi(huangliDateTime, DateFormats.toLunarHourIndex(i * 2)));
            huangli.setCaiPosition(DateFormats.getHourCaiPosition(huangliDateTime, i * 2));
            huangli.setXiangChong(DateFormats.getHourChong(huangliDateTime, i));
            huangli.setXicaiFu(DateFormats.getHourXiCaiFu(huangliDateTime, i));
            huangli.setJxType(DateFormats.getHourJxType(huangliDateTime, i));
            int gongWei = DateFormats.getHourGongWei(huangliDateTime, i);
            huangli.setXiPosition(DateFormats.getXiShenPosition(gongWei).replace("喜神", ""));
            huangli.setCaiPosition(DateFormats.getCaiShenPosition(gongWei).replace("财神", ""));
            huangli.setFuPosition(DateFormats.getFuShenPosition(gongWei).replace("福神", ""));
            // On this path an entry is added even when shiChen is null; it then carries empty yi
            // and ji lists.
            if (!isAfter2013) {
                shi_chen_yi_ji shiChen = HuangliDatabase.getInstance().queryShiChenYiJi(lunarDate, hourText + "时");
                huangli.setYiList(parseYiItems(shiChen));
                huangli.setJiList(parseJiItems(shiChen));
                huangliRecords.add(huangli);
            } else {
                if (record != null) {
                    huangli.setYiList(HuangliUtils.parseDayItems(record, i, true));
                    huangli.setJiList(HuangliUtils.parseDayItems(record, i, false));
                    huangliRecords.add(huangli);
                }
            }
        }
        return huangliRecords;
    }

    /**
     * 今日信息
     */
    public static List<String> getCategoryValues(Date date) {
        // Produces one string per entry of categoryNames, in that order, by calling the HuangliApi
        // method assigned to each name. Every current name has a case, so the literal "null"
        // default appears only if a name is added without one. getDailyAdvice is called three
        // times, once for each advice field.
        List<String> categories = new ArrayList<>();
        for (String name : categoryNames) {
            String data;
            switch (name) {
                case "二十八星宿":
                    data = HuangliApi.getDayDescription(date);
                    break;
                case "建除十二神":
                    data = HuangliApi.getLunarDateText(date);
                    break;
                case "彭祖百忌":
                    data = HuangliApi.getLunarMonthText(date);
                    break;
                case "冲煞":
                    data = HuangliApi.getDayGanZhi(date);
                    break;
                case "执神":
                    data = HuangliApi.getYearGanZhi(date);
                    break;
                case "吉神宜趋":
                    data = HuangliApi.getDailyAdvice(date).getJiShenYiQu();
                    break;
                case "今日胎神":
                    data = HuangliApi.getDailyAdvice(date).getJinRiNengShen();
                    break;
                case "凶神宜忌":
                    data = HuangliApi.getDailyAdvice(date).getXiongShenYiJi();
                    break;
                case "五行":
                    data = HuangliApi.getLunarHourText(date);
                    break;
                default:
                    data = "null";
            }
            categories.add(data);
        }
        return categories;
    }
}
