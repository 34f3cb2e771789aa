/*
 * Stores and sums coin records in the COIN_ENTITY table through greenDAO. A lazily created
 * singleton reads the DAO from the app database session once. addCoin inserts a row and logs a
 * count event, and getRecentCoins lists rows newer than a cutoff. The sum methods run raw SQL; any
 * query error is printed and reported as zero.
 */
package com.melrilin.punch.app.controler.db.helper;

import android.database.Cursor;

import com.melrilin.punch.app.App;
import com.melrilin.punch.app.controler.db.AppDatabase;
import com.melrilin.punch.app.controler.db.entity.CoinEntity;
import com.melrilin.punch.app.controler.db.greendao.CoinEntityDao;
import com.melrilin.punch.app.controler.db.greendao.DaoSession;
import com.melrilin.punch.app.stat.StatTracker;
import com.melrilin.punch.app.utils.StatUtils;
import com.melrilin.punch.app.utils.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * @desc 金币数据库操作工具类
 */
public class CoinDbHelper {
    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed helper.
     */
    public static volatile CoinDbHelper instance;
    public final DaoSession daoSession;
    public final CoinEntityDao coinEntityDao;

    public CoinDbHelper() {
        // The session is read once here and kept for the helper's lifetime, so AppDatabase must be
        // ready by the first getInstance call.
        daoSession = AppDatabase.getInstance().getDaoSession();
        coinEntityDao = daoSession.getCoinEntityDao();
    }

    public static CoinDbHelper getInstance() {
        if (instance == null) {
            synchronized (CoinDbHelper.class) {
                if (instance == null) {
                    instance = new CoinDbHelper();
                }
            }
        }
        return instance;
    }

    public int getTotalCoin() {
        int totalCoin = 0;
        // Sums AMOUNT over every row, negative amounts included, so the result is a net total.
        try (Cursor coins = coinEntityDao.getDatabase().rawQuery("select sum(AMOUNT) as allCoin from COIN_ENTITY", new String[]{})) {
            if (coins != null && coins.moveToFirst()) {
                totalCoin = coins.getInt(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return totalCoin;
    }

    /**
     * 增加金币记录
     *
     * @param amount   金币数量
     * @param fromTask 获取金币的来源
     * @param desc     获取金币的描述
     */
    public void addCoin(int amount, String fromTask, String desc) {
        CoinEntity record = new CoinEntity();
        record.amount = amount;
        // createTime is compared as text: getRecentCoins uses gt against a cutoff string and
        // getCoinSumByDate matches a date prefix, so the format must begin with the date and sort
        // in time order.
        record.createTime = StatUtils.getCurrentTime();
        record.fromTask = fromTask;
        record.desc = desc;
        coinEntityDao.insert(record);

        HashMap<String, String> eventMap = new HashMap<>();
        eventMap.put("fromTask", fromTask);
        eventMap.put("desc", desc);
        // Logged only after the insert returns, with the amount as the counted value; if the
        // insert throws, no event is sent.
        StatTracker.logCountEvent(App.getInstance(), "get_total_coin", eventMap, amount);
    }

    /**
     * 查询最近的金币获得记录
     */
    public List<CoinEntity> getRecentCoins(int days) {
        // For days 7 this passes -7 with a unit of 86,400,000 ms; the returned string is the lower
        // bound, and gt excludes rows stamped exactly at it.
        String thresholdDate = DateUtils.getOffsetTime(-1 * days, 24 * 60 * 60 * 1000);

        QueryBuilder<CoinEntity> query = coinEntityDao.queryBuilder();
        query.orderDesc(CoinEntityDao.Properties.CreateTime);
        query.where(CoinEntityDao.Properties.CreateTime.gt(thresholdDate));
        List<CoinEntity> coinEntities = query.list();
        // Rows come newest first because of orderDesc, and the caller always gets a list, never
        // null.
        return coinEntities == null ? new ArrayList<>() : coinEntities;
    }

    /**
     * 查询某天的金币获取汇总
     */
    public int getCoinSumByDate(String date, boolean onlyEarned) {
        // 转义单引号，避免拼接进 SQL 字符串字面量时被注入
        String sql = "'" + String.valueOf(date).replace("'", "''") + "%'";
        // With rows +10, +5 and -8 on that date, onlyEarned gives 15, while the other branch sums
        // every non-zero row and gives 7.
        if (onlyEarned) {
            sql = "select sum(AMOUNT) as allCoin from COIN_ENTITY where CREATE_TIME like " + sql + " AND AMOUNT > 0";
        } else {
            sql = "select sum(AMOUNT) as allCoin from COIN_ENTITY where CREATE_TIME like " + sql + " AND AMOUNT <> 0";
        }

        return querySum(sql);
    }

    /**
     * Reads only the first column of the first row, so the SQL must put the wanted number there;
     * on error it prints the trace and returns 0.
     */
    public final int querySum(String sql) {
        int sum = 0;
        try (Cursor coins = coinEntityDao.getDatabase().rawQuery(sql, new String[]{})) {
            if (coins != null && coins.moveToFirst()) {
                sum = coins.getInt(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sum;
    }
}
