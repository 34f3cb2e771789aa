/*
 * Robolectric tests of the almanac lookups: before each test `HuangliApi` is initialised with the
 * test application, and then the tests check the 宜/忌 entries, the twelve 时辰 taboo infos, the daily
 * gods, the nine category texts, the item descriptions, the day search over a date range and the
 * `DateFormats` helpers. Most expected values are pinned to 2024-02-10. Checks that depend on the
 * current date (yesterday, today) compare against `getYjData` results instead of fixed texts.
 */
package com.torsavio.calendar.huangli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.nlf.calendar.util.LunarUtil;
import com.torsavio.calendar.huangli.db.entry.AlmanacEntry;
import com.torsavio.calendar.huangli.db.entry.advices;
import com.torsavio.calendar.huangli.info.TabooInfo;
import com.torsavio.calendar.huangli.info.YJItemInfo;
import com.torsavio.calendar.huangli.utils.HuangliUtils;
import com.torsavio.calendar.huangli.utils.ListUtils;
import com.torsavio.calendar.huangli.utils.YiJiCategories;
import com.weather.calendar.module.calendar.huangli.utils.DateFormats;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HuangliApiTest {

    /** 2024-02-10, 正月初一, a 甲辰 day in the 丙寅 month. */
    static Date date(int year, int month, int day) {
        // `clear()` drops the current minutes, seconds and milliseconds, so equal arguments always
        // give equal Dates. The month argument is 1-based and is shifted to Calendar's 0-based
        // month: date(2024, 2, 10) sets (2024, 1, 10, 10:00). The lenient Calendar rolls a month
        // past December into the next year.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, 10, 0);
        return calendar.getTime();
    }

    @Before
    public void init() {
        // The tests call `HuangliApi`'s lookups only after it has been given a context. Running
        // this in `@Before` repeats it for each test.
        HuangliApi.initHuangli(RuntimeEnvironment.getApplication());
    }

    @Test
    public void yjDataForAnyDate() {
        // New Year's Day 2024 is a fixed point with known items. The loop then checks that days
        // from 1950 to 2030 each give a non-empty 宜 and 忌 text.
        AlmanacEntry newYear = HuangliApi.getYjData(date(2024, 2, 10));
        assertTrue(newYear.getYi().contains("结婚"));
        assertTrue(newYear.getJi().contains("搬新房"));
        for (Date day : new Date[]{date(1950, 6, 1), date(2000, 1, 1), date(2030, 12, 31)}) {
            AlmanacEntry entry = HuangliApi.getYjData(day);
            assertFalse(entry.getYi().isEmpty());
            assertFalse(entry.getJi().isEmpty());
        }
    }

    @Test
    public void tabooInfosGiveTwelveShiChen() {
        // The list has one entry per 时辰, in order. On a 甲 day, index 0 is 子时 with stem-branch 甲子,
        // and index 11 is 亥时 with 乙亥. 子 clashes with 午, the horse, so the first entry's clash text
        // names 马.
        List<TabooInfo> infos = HuangliApi.getTabooInfos(RuntimeEnvironment.getApplication(), date(2024, 2, 10));
        assertEquals(12, infos.size());
        assertEquals("甲子", infos.get(0).getHourGz());
        assertEquals("乙亥", infos.get(11).getHourGz());
        assertTrue(infos.get(0).getXiangChong().contains("马"));
        assertEquals("祈福", infos.get(0).getYiList().get(0).getYjKey());
        assertEquals("祭祀", infos.get(1).getJiList().get(0).getYjKey());
    }

    @Test
    public void dailyAdvice() {
        advices advice = HuangliApi.getDailyAdvice(date(2024, 2, 10));
        assertEquals("门碓栖 房内东", advice.getJinRiNengShen());
        assertEquals("守日 天巫 福德 六仪 金堂 金匮", advice.getJiShenYiQu());
        assertEquals("厌对 招摇 九空 九坎 九焦 复日", advice.getXiongShenYiJi());
        // The gods follow the 节 month (寅 1 .. 子 11, 丑 12), not the lunar month: 2026-02-10 is before 春节.
        Object[][] days = {{date(2026, 2, 10), 1}, {date(2025, 8, 20), 7}, {date(2030, 12, 31), 11}};
        for (Object[] day : days) {
            // The day's stem-branch is computed on its own and passed, with the 节 month number
            // from the table, to `LunarUtil`. Its lists joined by single spaces must match the
            // advice text. For example, 2025-08-20 falls after 立秋, so its 节 month is 7 (申).
            String dayGz = DateFormats.getDayStemBranch((Date) day[0]);
            advice = HuangliApi.getDailyAdvice((Date) day[0]);
            assertEquals(String.join(" ", LunarUtil.getDayJiShen((int) day[1], dayGz)), advice.getJiShenYiQu());
            assertEquals(String.join(" ", LunarUtil.getDayXiongSha((int) day[1], dayGz)), advice.getXiongShenYiJi());
        }
    }

    @Test
    public void categoryValuesAreNineTexts() {
        // None of the nine texts may contain "null", which would show a null joined into a string.
        // Index 0 is the 纳音 of 甲辰 (覆灯火). Index 1 is the clash: 辰 clashes with 戌, here 戊戌. Index 6
        // is the 建除 officer, and index 7 is the lunar mansion.
        List<String> values = HuangliUtils.getCategoryValues(date(2024, 2, 10));
        assertEquals(9, values.size());
        for (String value : values) {
            assertNotNull(value);
            assertFalse(value.contains("null"));
        }
        assertEquals("覆灯火", values.get(0));
        assertEquals("冲(戊戌)狗 煞南", values.get(1));
        assertEquals("金匮", values.get(2));
        assertEquals("满日", values.get(6));
        assertEquals("氐土貉", values.get(7));
    }

    @Test
    public void everyItemHasADescription() {
        // `splitItems` turns the space-separated 宜 text into names. Each name is also the
        // assertion message, so a failure names the item that lacks a description.
        for (String name : ListUtils.splitItems(HuangliApi.getYjData(date(2024, 2, 10)).getYi())) {
            assertNotNull(name, HuangliApi.getDescriptionByKey(name));
        }
        // The five category lists of the search screen must all resolve to descriptions. Empty
        // names in a list are skipped.
        for (int category = 0; category < 5; category++) {
            for (String name : YiJiCategories.getCategory(category)) {
                if (!name.isEmpty()) {
                    assertNotNull(name, HuangliApi.getDescriptionByKey(name));
                }
            }
        }
        assertNull(HuangliApi.getDescriptionByKey("不存在"));
    }

    @Test
    public void yjItemsFindTheDaysWithThatItem() {
        // Type 0 searches the 宜 list and type 1 the 忌 list, as the checks below confirm. With the
        // final argument false, past days are kept. Every returned day must really list the item.
        // `getMonth` reports 2 for a February day.
        List<YJItemInfo> days = HuangliApi.getYjItems(date(2024, 2, 1), date(2024, 2, 29), 0, "结婚", false);
        assertNotNull(days);
        for (YJItemInfo day : days) {
            assertTrue(ListUtils.splitItems(HuangliApi.getYjData(day.getDate()).getYi()).contains("结婚"));
        }
        assertEquals(2, days.get(0).getMonth());
        List<YJItemInfo> ji = HuangliApi.getYjItems(date(2024, 2, 1), date(2024, 2, 29), 1, "搬新房", false);
        assertTrue(ListUtils.splitItems(HuangliApi.getYjData(ji.get(0).getDate()).getJi()).contains("搬新房"));
        // When no day matches, the result is null rather than an empty list.
        assertNull(HuangliApi.getYjItems(date(2024, 2, 1), date(2024, 2, 29), 0, "不存在", false));
    }

    @Test
    public void dayWalkIncludesEndAndFutureOnlySkipsPastDays() {
        // The start is 10:00 and the end is midnight of the same day, so the end lies before the
        // start in time. The walk still yields that one day, which shows it compares by day and
        // includes the end. Restricting to future days drops it and leaves null.
        Date newYear = date(2024, 2, 10);
        Calendar end = DateFormats.toCalendar(newYear);
        end.set(Calendar.HOUR_OF_DAY, 0);
        List<YJItemInfo> oneDay = HuangliApi.getYjItems(newYear, end.getTime(), 0, "结婚", false);
        assertEquals(1, oneDay.size());
        assertNull(HuangliApi.getYjItems(newYear, end.getTime(), 0, "结婚", true));

        // Taking yesterday's first 宜 item guarantees at least one match, and the first match is
        // yesterday itself. The future-only search must then return exactly one day fewer, with
        // null counting as zero.
        Date yesterday = DateFormats.shiftDay(new Date(), false);
        String item = ListUtils.splitItems(HuangliApi.getYjData(yesterday).getYi()).get(0);
        Date inTwoMonths = date(DateFormats.getYear(yesterday), DateFormats.getMonth(yesterday) + 3, 1);
        List<YJItemInfo> all = HuangliApi.getYjItems(yesterday, inTwoMonths, 0, item, false);
        assertTrue(DateFormats.isSameDay(yesterday, all.get(0).getDate()));
        List<YJItemInfo> future = HuangliApi.getYjItems(yesterday, inTwoMonths, 0, item, true);
        assertEquals(all.size() - 1, future == null ? 0 : future.size());
    }

    @Test
    public void dateFormatsOfAKnownDay() {
        Date newYear = date(2024, 2, 10);
        // 2024-02-10 falls after 立春, so the year is already 甲辰, the dragon. In the 60-day cycle
        // counted from 甲子 as 0, 甲辰 is index 40 (甲子 0, 甲戌 10, 甲申 20, 甲午 30, 甲辰 40).
        assertEquals("甲辰", DateFormats.getDayStemBranch(newYear));
        assertEquals("丙寅", DateFormats.getMonthStemBranch(newYear));
        assertEquals("甲辰", DateFormats.getYearStemBranch(newYear));
        assertEquals("龙", DateFormats.getZodiacAnimal(newYear));
        assertEquals("正月初一", DateFormats.getLunarMonthDay(newYear));
        assertEquals("星期六", DateFormats.getWeekText(newYear));
        assertEquals("金匮", DateFormats.getChongText(newYear));
        assertEquals(2, DateFormats.getMonthIndex(newYear));
        assertEquals(40, DateFormats.getGanZhiIndex(newYear));
        assertEquals("20240210", DateFormats.getDateKey(newYear));
        // 子时 spans 23:00 to 00:59, so hours 23 and 0 both map to 0. Hour 1 starts 丑 (index 1), and
        // hour 22 falls in 亥 (index 11).
        assertEquals(0, DateFormats.toLunarHourIndex(23));
        assertEquals(0, DateFormats.toLunarHourIndex(0));
        assertEquals(1, DateFormats.toLunarHourIndex(1));
        assertEquals(11, DateFormats.toLunarHourIndex(22));
        // The difference text counts whole days in both directions and stays in days even at 40,
        // with no switch to months.
        assertEquals("今天", DateFormats.getDateDifferText(new Date(), false));
        assertEquals("1天前", DateFormats.getDateDifferText(DateFormats.shiftDay(new Date(), false), false));
        assertEquals("40天前", DateFormats.getDateDifferText(new Date(System.currentTimeMillis() - 40 * 86400000L), false));
        assertEquals("3天后", DateFormats.getDateDifferText(new Date(System.currentTimeMillis() + 3 * 86400000L), false));
    }
}
