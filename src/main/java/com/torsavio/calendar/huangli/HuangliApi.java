/*
 * Exposes static almanac lookups for a Date, each handing the date straight to one HuangliUtils
 * method and returning its result unchanged, plus setup that copies two bundled SQLite databases
 * out of the app's assets. initHuangli must run first: it stores the application context that
 * HuangliDatabase reads when it opens saa.db, and it copies saa.db and HuangliDetails.db into the
 * app's database directory. What each getter returns, and whether it can be null, is decided by
 * HuangliUtils.
 */
package com.torsavio.calendar.huangli;

import android.content.Context;

import com.torsavio.calendar.huangli.db.entry.AlmanacEntry;
import com.torsavio.calendar.huangli.db.entry.advices;
import com.torsavio.calendar.huangli.info.TabooInfo;
import com.torsavio.calendar.huangli.info.YJItemInfo;
import com.torsavio.calendar.huangli.log.CalendarLog;
import com.torsavio.calendar.huangli.utils.FileUtils;
import com.torsavio.calendar.huangli.utils.HuangliUtils;

import java.io.File;
import java.util.Date;
import java.util.List;

/**
 * 黄历数据接口
 */
public class HuangliApi {

    /**
     * Null until initHuangli runs; HuangliDatabase's constructor reads it through getAppContext to
     * open saa.db.
     */
    public static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * 复制HuangliDetails.db到内置存储
     */
    public static void copyHuangliDetailsDb(Context context) {
        // The copy happens only when no file exists at the database path, so a database already on
        // the device is kept and never overwritten on later calls.
        File dbfile = context.getDatabasePath("HuangliDetails.db");
        if((null != dbfile) && dbfile.exists()) {
            return;
        }

        String dbPath = dbfile.getAbsolutePath();
        CalendarLog.debug("calendar", "dbPath : " + dbPath);
        FileUtils.copyAssetFile(context, "HuangliDetails.db", dbPath);
    }

    /**
     * 初始化黄历（必须先调用）
     */
    public static void initHuangli(Context context) {
        // The application context is stored instead of the passed one, so the static field does
        // not hold on to an Activity.
        appContext = context.getApplicationContext();
        // saa.db is copied before anything opens it, because opening it through an
        // SQLiteOpenHelper would create an empty file, and then copySaaDb would see that file and
        // skip the copy.
        copySaaDb(context);
        copyHuangliDetailsDb(context);
    }

    public static String getLunarDateText(Date date) {
        return HuangliUtils.getGanZhiMonth(date);
    }

    public static String getLunarMonthText(Date date) {
        return HuangliUtils.getGanZhiDay(date);
    }

    /**
     * 获取当年第几周（详情页的“第N周”）
     */
    public static int getLunarDay(Date date) {
        return HuangliUtils.getLunarDay(date);
    }

    /**
     * 获取五行（日纳音）
     */
    public static String getLunarHourText(Date date) {
        return HuangliUtils.getLunarMonthName(date);
    }

    /**
     * 获取宜忌数据
     */
    public static AlmanacEntry getYjData(Date date) {
        return HuangliUtils.getDayRecord(date);
    }

    /**
     * 获取执神（值神）
     */
    public static String getYearGanZhi(Date date) {
        return HuangliUtils.getChongText(date);
    }

    /**
     * 获取月干支
     */
    public static String getMonthGanZhi(Date date) {
        return HuangliUtils.getLunarSummary(date);
    }

    /**
     * 复制saa.db到内置存储
     */
    public static void copySaaDb(Context context) {
        File dbfile = context.getDatabasePath("saa.db");
        if ((null != dbfile) && dbfile.exists()) {
            return;
        }

        String dbPath = dbfile.getAbsolutePath();
        CalendarLog.debug("calendar", "dbPath : " + dbPath);
        FileUtils.copyAssetFile(context, "saa.db", dbPath);
    }

    /**
     * 获取冲煞
     */
    public static String getDayGanZhi(Date date) {
        return HuangliUtils.getGanZhiYear(date);
    }

    public static advices getDailyAdvice(Date date) {
        return HuangliUtils.getMonthRecord(date);
    }

    /**
     * 获取日禁忌
     */
    public static List<TabooInfo> getTabooInfos(Context context, Date date) {
        return HuangliUtils.getHourlyFortunes(date);
    }

    /**
     * 获取日说明
     */
    public static String getDayDescription(Date date) {
        return HuangliUtils.getLunarDateText(date);
    }

    /**
     * 获取说明数据
     */
    public static String getDescriptionByKey(String key) {
        return HuangliUtils.getItemDescription(key);
    }

    public static List<YJItemInfo> getYjItems(Date start, Date end, int calendarSelectType, String yi, boolean isYi) {
        return HuangliUtils.findMatchingDates(start, end, calendarSelectType, yi, isYi);
    }
}
