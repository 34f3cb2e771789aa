/*
 * Holds one suitable-or-unsuitable item as a display value and a key; toString ends with a newline
 * so a list of them prints one per line.
 */
package com.torsavio.calendar.huangli.info;

public class YJInfo {

    public String yijiValue; // 宜忌名称值
    public String yjKey;

    public void setYijiValue(String yijiValue) {
        this.yijiValue = yijiValue;
    }

    public void setYjKey(String yjKey) {
        this.yjKey = yjKey;
    }

    @Override
    public String toString() {
        return "YJInfo{yijivalue='" + yijiValue + '\'' +
                ", yjkey='" + yjKey + '\'' +
                '}'+"\n" ;
    }

    public String getYjKey() {
        return yjKey;
    }
}
