/*
 * Wraps a greenDAO session over saa.db and runs single-row lookups on the almanac tables.
 * getInstance builds one shared object, whose constructor opens saa.db for writing with the
 * context stored by HuangliApi.initHuangli, so that call has to come first. Each query filters on
 * equality conditions, returns the first row of the result list, and returns null when nothing
 * matches. Only queryIndexByDate also turns exceptions into null; the other queries let them
 * propagate. Day rows are keyed by a gz/jx pair, which comes either from an IndexTableEntry or is
 * computed from a Date.
 */
package com.torsavio.calendar.huangli.db;

import android.database.sqlite.SQLiteDatabase;

import com.torsavio.calendar.db.greendao.DaoMaster;
import com.torsavio.calendar.db.greendao.DaoSession;
import com.torsavio.calendar.db.greendao.DetailHuangLiDao;
import com.torsavio.calendar.db.greendao.IndexTableDao;
import com.torsavio.calendar.db.greendao.YJDataDao;
import com.torsavio.calendar.db.greendao.advicesDao;
import com.torsavio.calendar.db.greendao.explainDao;
import com.torsavio.calendar.db.greendao.shi_chen_yi_jiDao;
import com.torsavio.calendar.huangli.HuangliApi;
import com.torsavio.calendar.huangli.db.entry.AlmanacEntry;
import com.torsavio.calendar.huangli.db.entry.DetailHuangLi;
import com.torsavio.calendar.huangli.db.entry.ExplainEntry;
import com.torsavio.calendar.huangli.db.entry.IndexTableEntry;
import com.torsavio.calendar.huangli.db.entry.advices;
import com.torsavio.calendar.huangli.db.entry.shi_chen_yi_ji;
import com.torsavio.calendar.huangli.utils.ListUtils;
import com.weather.calendar.module.calendar.huangli.utils.DateFormats;

import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

public class HuangliDatabase {

    public static volatile HuangliDatabase instance;
    public DaoMaster daoMaster;
    public DaoSession daoSession;

    public HuangliDatabase() {
        // instance is still null whenever getInstance reaches this constructor inside its lock, so
        // the session is opened there. The DaoMaster and session stay in the fields and serve
        // every later query.
        if (instance == null) {
            //获取可写数据库
            DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(HuangliApi.getAppContext(), "saa.db", null);
            SQLiteDatabase db = devOpenHelper.getWritableDatabase();
            //获取数据库对象
            daoMaster = new DaoMaster(db);
            //获取Dao对象管理者
            daoSession = daoMaster.newSession();
        }
    }

    /**
     * Double-checked lock on the volatile instance, so no thread sees it before its session is set.
     * The first caller opens the database on its own thread.
     */
    public static HuangliDatabase getInstance() {
        if (instance == null) {
            synchronized (HuangliDatabase.class) {
                if (instance == null) {
                    instance = new HuangliDatabase();
                }
            }
        }
        return instance;
    }

    public IndexTableEntry queryIndexByDate(String date) {
        try {
            QueryBuilder<IndexTableEntry> query = daoSession.getIndexTableDao().queryBuilder();
            query.where(IndexTableDao.Properties._Date.eq(date));
            Query<IndexTableEntry> build = query.build();
            List<IndexTableEntry> list = build.list();
            // When several rows share the date, the first one in list order is used.
            if (!ListUtils.isEmpty(list)) {
                return list.get(0);
            }
        } catch (Exception e) {
            // A failed query is printed and reported as null, the same as no match, so callers
            // cannot tell the two cases apart.
            e.printStackTrace();
            return null;
        }
        return null;
    }

    /**
     * 从词典中匹配古文释义
     */
    public String queryAncientExplain(String value) {
        QueryBuilder<ExplainEntry> explainQuery = daoSession.getExplainDao().queryBuilder();
        explainQuery.where(explainDao.Properties.Ancient.eq(value));
        List<ExplainEntry> result = explainQuery.list();
        if (!ListUtils.isEmpty(result)) {
            return result.get(0).getExplanation();
        }
        return null;
    }

    public DetailHuangLi queryDetailByDate(String dateIndex) {
        QueryBuilder<DetailHuangLi> query = daoSession.getDetailHuangLiDao().queryBuilder();
        query.where(DetailHuangLiDao.Properties._Date.eq(dateIndex));
        List<DetailHuangLi> result = query.list();
        if (!ListUtils.isEmpty(result)) {
            return result.get(0);
        }
        return null;
    }

    public shi_chen_yi_ji queryShiChenYiJi(String ganZhi, String shichen) {
        QueryBuilder<shi_chen_yi_ji> query = daoSession.getShiChenYiJiDao().queryBuilder();
        query.where(shi_chen_yi_jiDao.Properties.Day_gan_zhi.eq(ganZhi), shi_chen_yi_jiDao.Properties.Shi_chen.eq(shichen));
        List<shi_chen_yi_ji> result = query.list();
        if (!ListUtils.isEmpty(result)) {
            return result.get(0);
        }
        return null;
    }

    public AlmanacEntry queryYjDataByIndex(IndexTableEntry indexTableEntry) {
        // indexTableEntry must be non-null. Its gz and jx values must both match, against the Gz
        // and Jx columns.
        int ganZhiIndex = indexTableEntry.getGz();
        int fortuneIndex = indexTableEntry.getJx();
        QueryBuilder<AlmanacEntry> query = daoSession.getYJDataDao().queryBuilder();
        query.where(YJDataDao.Properties.Gz.eq(ganZhiIndex), YJDataDao.Properties.Jx.eq(fortuneIndex));
        List<AlmanacEntry> result = query.list();
        if (!ListUtils.isEmpty(result)) {
            return result.get(0);
        }
        return null;
    }

    public advices queryAdvice(int jxIndex, String key) {
        QueryBuilder<advices> query = daoSession.getAdvicesDao().queryBuilder();
        // Both conditions must hold: Code equals jxIndex and DayGz equals key.
        query.where(advicesDao.Properties.Code.eq(jxIndex), advicesDao.Properties.DayGz.eq(key));
        List<advices> result = query.list();
        if (!ListUtils.isEmpty(result)) {
            return result.get(0);
        }
        return null;
    }

    public AlmanacEntry queryYjDataByDate(Date date) {
       // This is the same gz/jx lookup as queryYjDataByIndex, but both indexes are computed from
       // the date by DateFormats instead of being read from the index table.
       int ganZhiIndex = DateFormats.getGanZhiIndex(date);
       int fortuneIndex = DateFormats.getFortuneIndex(date);
        QueryBuilder<AlmanacEntry> query = daoSession.getYJDataDao().queryBuilder();
        query.where(YJDataDao.Properties.Gz.eq(ganZhiIndex), YJDataDao.Properties.Jx.eq(fortuneIndex));
        List<AlmanacEntry> result = query.list();
        if (!ListUtils.isEmpty(result)) {
            return result.get(0);
        }
        return null;
    }
}
