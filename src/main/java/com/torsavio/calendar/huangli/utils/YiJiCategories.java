/*
 * Defines the activity lists behind five yi/ji picker categories, plus helpers that group search
 * results. The static block fills the five category lists and the five tag labels once, when the
 * class loads. getCategoryMap and getCategory look the lists up by 0 to 4. groupByType splits a
 * list of YJItemInfo by yjType into numbered groups, and findGroup returns one group by its
 * number.
 */
package com.torsavio.calendar.huangli.utils;

import com.torsavio.calendar.huangli.info.YJItemInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YiJiCategories {

    /**
     * The lists are public and mutable, and getCategoryMap puts these same list objects into its
     * map, so any change to them shows up in every later lookup.
     */
    public static List<String> marriageItems = new ArrayList<>();
    public static List<String> dailyItems = new ArrayList<>();
    public static List<String> financeItems = new ArrayList<>();
    public static List<String> constructionItems = new ArrayList<>();
    public static List<String> ritualItems = new ArrayList<>();
    public static List<String> categoryTags = new ArrayList<>();

    static {
        // Some activities, such as 搬新房 and 动土, appear in more than one list.
        marriageItems.add("结婚");
        marriageItems.add("搬新房");
        marriageItems.add("安床");
        marriageItems.add("合婚订婚");
        marriageItems.add("理发");
        marriageItems.add("开业");
        marriageItems.add("出行");
        marriageItems.add("动土");
        marriageItems.add("搬家");
        //日常
        dailyItems.add("买房");
        dailyItems.add("会亲友");
        dailyItems.add("房屋清洁");
        dailyItems.add("打扫");
        dailyItems.add("求医");
        dailyItems.add("美甲足浴");
        dailyItems.add("求职入学");
        dailyItems.add("收养子女");
        dailyItems.add("买车");
        dailyItems.add("习艺");
        dailyItems.add("雇庸");
        dailyItems.add("买衣服");
        dailyItems.add("搬新房");
        dailyItems.add("诉讼");
        dailyItems.add("栽种");
        dailyItems.add("乘船");
        dailyItems.add("纳畜");
        dailyItems.add("牧养");
        dailyItems.add("打鱼");
        dailyItems.add("安装器具");
        dailyItems.add("除虫");
        dailyItems.add("伐木");
        dailyItems.add("针灸");
        dailyItems.add("打猎");
        // 财务
        financeItems.add("签订合同");
        financeItems.add("交易");
        financeItems.add("纳财");
        financeItems.add("赴任");
        financeItems.add("出货财");
        financeItems.add("开仓");
        // 施工
        constructionItems.add("装修");
        constructionItems.add("动土");
        constructionItems.add("破屋");
        constructionItems.add("修造");
        constructionItems.add("造仓");
        constructionItems.add("补垣");
        constructionItems.add("掘井");
        constructionItems.add("铺路");
        constructionItems.add("破土");
        constructionItems.add("塞穴");
        constructionItems.add("上梁");
        constructionItems.add("筑堤");
        // 祭祀
        ritualItems.add("沐浴");
        ritualItems.add("祈福");
        ritualItems.add("安葬");
        ritualItems.add("祭祀");
        ritualItems.add("成人礼");
        ritualItems.add("迁坟");
        ritualItems.add("求子");
        ritualItems.add("");
        ritualItems.add("");
        // 类别标签
        categoryTags.add("热门");
        categoryTags.add("生活");
        categoryTags.add("工商");
        categoryTags.add("建筑");
        categoryTags.add("祭祀");


    }

    public static HashMap<Integer,List<String>> categoryMap ;

    /**
     * Builds a new map on every call and replaces the static categoryMap field with it. Only keys
     * 0 to 4 are filled, so getCategory returns null for any other number.
     */
    public static HashMap<Integer,List<String>> getCategoryMap() {
        categoryMap = new HashMap<>( );
        categoryMap.put( 0, marriageItems ) ;
        categoryMap.put( 1, dailyItems ) ;
        categoryMap.put( 2, financeItems ) ;
        categoryMap.put( 3, constructionItems ) ;
        categoryMap.put( 4, ritualItems ) ;
        return categoryMap ;
    }

    public static List<String> getCategory(int category) {
        return getCategoryMap().get( category ) ;
    }

    /**
     * yjlist按yjtype分组，key为分组序号，value为该类型的yjinfo集合
     */
    public static Map<Integer,List<YJItemInfo>> groupByType(List<YJItemInfo> data) {
        // A null input gives null, and an empty list gives an empty map. Group numbers count up
        // from 0 in the HashMap iteration order of the distinct types, not by type value. For
        // example, types [1, 0, 1] give two groups, one holding both type-1 items, but whether
        // that group is 0 or 1 depends on the map order. Items keep their input order within each
        // group.
        if (data == null)
            return null;
        //type集合
        Map<Integer,Integer> tempMap = new HashMap<>() ;
        //分组结果
        HashMap<Integer,List<YJItemInfo>> resultMap = new HashMap<>() ;
        //type集合分类（去除相同的type）
        for (YJItemInfo item : data) {
            // Using the type as both key and value keeps one entry per distinct type.
            tempMap.put(item.getYjType(),item.getYjType()) ;
        }
        int i = 0 ;
        for (Map.Entry<Integer,Integer> entry: tempMap.entrySet()) {
            //每个不同的type的item集合
            List<YJItemInfo> items = new ArrayList<>() ;
            //遍历分组yjitem
            for (YJItemInfo item : data) {
                if (entry.getKey() == item.getYjType()) {
                    items.add(item) ;
                }
            }
            resultMap.put(i++,items) ;
        }
        return resultMap ;
    }

    /**
     * Scans the entries for a key equal to group and returns its list, or null when no group has
     * that number.
     */
    public static List<YJItemInfo> findGroup(Map<Integer,List<YJItemInfo>> data, int group) {
        //遍历已经分好组的map
        for (Map.Entry<Integer,List<YJItemInfo>> entry : data.entrySet()) {
            if (entry.getKey() == group)
                return entry.getValue() ;
        }
        return null ;
    }



}
