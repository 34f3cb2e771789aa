/*
 * Describes one date returned by HuangliApi.getYjItems. It holds the Date, separate year, month
 * and day ints, and text fields for the week, lunar month-day, ganzhi year and other almanac
 * labels, plus yjType and yjContent. All fields are public and start as null or zero until they
 * are set.
 */
package com.torsavio.calendar.huangli.info;

import java.util.Date;

public class YJItemInfo {

    public Date date;
    /**
     * year, month and day are stored separately from date; setDate does not update them, so
     * callers must set all four.
     */
    public int year;
    public int month;
    public int day;
    public String weekReferer;
    public String lunarMonthDay;
    public String stemsBranchYear;
    public String zhiShen;

    /**
     * jianChu has a setter but no getter, so it is read through the public field.
     */
    public String jianChu;
    public String xingXiu;
    public String shenjiDateDifferByDate;
    public int yjType;
    /**
     * yjContent also has a setter but no getter, so it is read through the public field; yjType
     * has both.
     */
    public String yjContent;

    public Date getDate() {
        return date;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getYjType() {
        return yjType;
    }

    public void setYjType(int yjType) {
        this.yjType = yjType;
    }

    public void setWeekReferer(String weekReferer) {
        this.weekReferer = weekReferer;
    }

    public String getStemsBranchYear() {
        return stemsBranchYear;
    }

    public void setYjContent(String yjContent) {
        this.yjContent = yjContent;
    }

    public String getZhiShen() {
        return zhiShen;
    }

    @Override
    public String toString() {
        // The output starts and ends with a newline, so a list of these prints each item as its
        // own block.
        return "\nYJItemInfo{" +
                "yjType=" + yjType +
                ", yjContent='" + yjContent + '\'' +
                ", date=" + date +
                ", year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", weekReferer='" + weekReferer + '\'' +
                ", lunarMonthDay='" + lunarMonthDay + '\'' +
                ", stemsBranchYear='" + stemsBranchYear + '\'' +
                ", zhiShen='" + zhiShen + '\'' +
                ", jianChu='" + jianChu + '\'' +
                ", xingXiu='" + xingXiu + '\'' +
                ", shenjiDateDifferByDate='" + shenjiDateDifferByDate + '\'' +
                '}'+"\n";
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public int getDay() {
        return day;
    }

    public String getLunarMonthDay() {
        return lunarMonthDay;
    }

    public int getMonth() {
        return month;
    }

    public String getShenjiDateDifferByDate() {
        return shenjiDateDifferByDate;
    }

    public void setXingXiu(String xingXiu) {
        this.xingXiu = xingXiu;
    }

    public String getWeekReferer() {
        return weekReferer;
    }

    public String getXingXiu() {
        return xingXiu;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setLunarMonthDay(String lunarMonthDay) {
        this.lunarMonthDay = lunarMonthDay;
    }

    public void setShenjiDateDifferByDate(String shenjiDateDifferByDate) {
        this.shenjiDateDifferByDate = shenjiDateDifferByDate;
    }

    public void setStemsBranchYear(String stemsBranchYear) {
        this.stemsBranchYear = stemsBranchYear;
    }

    public void setZhiShen(String zhiShen) {
        this.zhiShen = zhiShen;
    }

    public void setJianChu(String jianChu) {
        this.jianChu = jianChu;
    }
}
