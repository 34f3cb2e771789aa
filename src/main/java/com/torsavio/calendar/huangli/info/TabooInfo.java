/*
 * Carries one time block's almanac data: its name and ganzhi, the clash text, a fortune type,
 * lists of suitable and unsuitable items, and direction strings. HuangliApi.getTabooInfos returns
 * a list of these. All fields are public and are filled by setters or by direct assignment, and
 * toString prints them one per line.
 */
package com.torsavio.calendar.huangli.info;

import com.weather.calendar.module.calendar.huangli.utils.DateFormats;

import java.util.List;

public class TabooInfo {
    /**
     * type has no setter or getter, so it is read and written only through the field.
     */
    public int type;
    public String hour;        //时块，时卦
    public String hourGz;      //时块干支
    public int nowLunarHour;   //传入进来的实际时块，时卦索引
    public String xiangChong;  //时冲
    public int jxType;         //时运
    /**
     * Both lists stay null until set; toString then prints null for them.
     */
    public List<YJInfo> yiList;
    public List<YJInfo> jiList;
    public String caiPosition; //财位
    public String fuPosition;  //福位
    public String xiPosition;  //喜
    public String xicaiFu;

    public void setCaiPosition(String caiPosition) {
        this.caiPosition = caiPosition;
    }

    public void setFuPosition(String fuPosition) {
        this.fuPosition = fuPosition;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public void setHourGz(String hourGz) {
        this.hourGz = hourGz;
    }

    public void setXiPosition(String xiPosition) {
        this.xiPosition = xiPosition;
    }

    public void setXiangChong(String xiangChong) {
        this.xiangChong = xiangChong;
    }

    public void setXicaiFu(String xicaiFu) {
        this.xicaiFu = xicaiFu;
    }

    @Override
    public String toString() {
        // jxType is used as an index into DateFormats.jxTypeNames, so it must lie within that
        // array's bounds or toString throws ArrayIndexOutOfBoundsException. Each YJInfo in the
        // lists prints on its own line because YJInfo.toString ends with a newline.
        return "TabooInfo{" +
                "\ncaiPostion='" + caiPosition + '\'' +
                "\n, fuPostion='" + fuPosition + '\'' +
                "\n, xiPostion='" + xiPosition + '\'' +
                "\n, xicaifu='" + xicaiFu + '\'' +
                "\n, hour='" + hour + '\'' +
                "\n, hout_gz='" + hourGz + '\'' +
                "\n, jx_type=" + jxType + " [" + DateFormats.jxTypeNames[jxType] +"]"+
                "\n, nowLunarHour=" + nowLunarHour +
                "\n, type=" + type +
                ", xiangchong='" + xiangChong + '\'' +
                "\n, yiList=\n" + yiList +
                "\n, jiList=\n" + jiList +
                "\n}";
    }

    public String getHourGz() {
        return hourGz;
    }

    public List<YJInfo> getJiList() {
        return jiList;
    }

    public int getJxType() {
        return jxType;
    }

    public String getXiangChong() {
        return xiangChong;
    }

    public String getXicaiFu() {
        return xicaiFu;
    }

    public List<YJInfo> getYiList() {
        return yiList;
    }

    public void setJiList(List<YJInfo> jiList) {
        this.jiList = jiList;
    }

    public void setNowLunarHour(int nowLunarHour) {
        this.nowLunarHour = nowLunarHour;
    }

    public void setJxType(int jxType) {
        this.jxType = jxType;
    }

    public void setYiList(List<YJInfo> yiList) {
        this.yiList = yiList;
    }
}
