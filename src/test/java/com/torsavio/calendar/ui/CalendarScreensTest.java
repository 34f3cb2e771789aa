/*
 * UI tests that drive the calendar screens through taps: the month calendar in `CalendarActivity`,
 * a fortune feature's web page, the day detail screen, the 宜/忌 category search and its result
 * list, and the range helpers in `CalendarUtil`. A screen is reached by clicking, popping the next
 * started intent and building the activity from that intent. This checks both the extras sent and
 * the screen that opens. Many checks use today's date, so their expected texts come from
 * `HuangliApi` at run time.
 */
package com.torsavio.calendar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.necer.enumeration.CalendarState;
import com.necer.utils.CalendarUtil;
import com.torsavio.calendar.CalendarActivity;
import com.torsavio.calendar.R;
import com.torsavio.calendar.huangli.HuangliApi;
import com.torsavio.calendar.huangli.db.HuangliDatabase;
import com.torsavio.calendar.huangli.db.entry.AlmanacEntry;
import com.torsavio.calendar.huangli.utils.HuangliUtils;
import com.torsavio.calendar.huangli.utils.ListUtils;
import com.torsavio.calendar.ui.activity.CSWebview;
import com.torsavio.calendar.ui.activity.CalendarDetailActivity;
import com.torsavio.calendar.ui.activity.YJActivity;
import com.torsavio.calendar.ui.activity.YJDetailActivity;
import com.torsavio.calendar.ui.adapter.YJAdapter;
import com.torsavio.calendar.ui.adapter.YJMonthListAdapter;
import com.torsavio.calendar.ui.fragment.CalendarFragment;
import com.weather.calendar.module.calendar.huangli.utils.DateFormats;

import java.time.Duration;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.greendao.database.Database;
import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalendarScreensTest {

    static Intent nextStarted() {
        // Each call pops one intent off the application's queue of started activities. A second
        // call returns the next one, or null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A tap; ButterKnife takes the next tap only once the main looper has run. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void pickDate(int year, int month, int day) {
        // Takes the most recently shown dialog, which must be the date picker the previous tap
        // opened. The month is 1-based here and is shifted for `updateDate`. Confirming goes
        // through `click`, so the looper runs afterwards.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month - 1, day);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    static CalendarFragment openCalendar() {
        // `setup()` takes the activity through create, start and resume. The calendar fragment is
        // then found by its container id.
        CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        return (CalendarFragment) activity.getSupportFragmentManager().findFragmentById(R.id.calendar_layout);
    }

    @Test
    public void monthCalendarShowsTheSelectedDay() {
        CalendarFragment fragment = openCalendar();
        LocalDate today = LocalDate.now();
        assertEquals(String.valueOf(today.getDayOfMonth()), fragment.dayTv.getText().toString());
        assertEquals(HuangliApi.getYjData(today.toDate()).getJi(), fragment.jiDescTv.getText().toString());
        assertTrue(fragment.dateTv.getText().toString().startsWith("农历 " + CalendarUtil.getCalendarDate(today).lunar.lunarMonthStr));

        // Picks the 15th, or the 16th when today is the 15th. The chosen day always differs from
        // today and stays in the current month. The date string has no zero padding, for example
        // "2024-2-15".
        LocalDate other = today.withDayOfMonth(today.getDayOfMonth() == 15 ? 16 : 15);
        fragment.calendarView.a(other.getYear() + "-" + other.getMonthOfYear() + "-" + other.getDayOfMonth());
        assertEquals(String.valueOf(other.getDayOfMonth()), fragment.dayTv.getText().toString());
        // The 宜 title is "宜" followed by the first space-separated item of that day's entry.
        assertEquals("宜" + HuangliApi.getYjData(other.toDate()).getYi().split(" ")[0], fragment.yiTitleTv.getText().toString());
        click(fragment.bacToday);
        assertEquals(String.valueOf(today.getDayOfMonth()), fragment.dayTv.getText().toString());

        // A day whose almanac entry has no 宜 shows just the label and 无.
        AlmanacEntry entry = HuangliApi.getYjData(other.toDate());
        // The update clears 宜 for every `YJData` row with this day's `GZ` and `JX` values, not
        // only for this one day.
        Object[] key = {entry.getGz(), entry.getJx()};
        Database db = HuangliDatabase.getInstance().daoSession.getDatabase();
        db.execSQL("UPDATE YJData SET YI = NULL WHERE GZ = ? AND JX = ?", key);
        // The `finally` block writes the original 宜 text back, even when an assertion fails, so
        // other checks see the real data.
        try {
            fragment.calendarView.a(other.getYear() + "-" + other.getMonthOfYear() + "-" + other.getDayOfMonth());
            assertEquals("宜", fragment.yiTitleTv.getText().toString());
            assertEquals("无", fragment.yiDescTv.getText().toString());
        } finally {
            db.execSQL("UPDATE YJData SET YI = ? WHERE GZ = ? AND JX = ?", new Object[]{entry.getYi(), key[0], key[1]});
        }

        click(fragment.chooseDay);
        // 2024-02-10 is 正月初一, so the month header and the lunar line have known texts.
        pickDate(2024, 2, 10);
        assertEquals("10", fragment.dayTv.getText().toString());
        assertEquals("2024年2月", fragment.chooseDayTv.getText().toString());
        assertEquals("农历 正月初一", fragment.dateTv.getText().toString());

        // The first tap collapses the calendar to week view and relabels the control 展开. The
        // second tap relabels it 收起.
        click(fragment.ExpandCalendar);
        assertEquals(CalendarState.WEEK, fragment.calendarView.getCalendarState());
        assertEquals("展开", fragment.expandTv.getText().toString());
        click(fragment.ExpandCalendar);
        assertEquals("收起", fragment.expandTv.getText().toString());
    }

    @Test
    public void fortuneFeaturesOpenTheirPage() {
        CalendarFragment fragment = openCalendar();
        RecyclerView list = fragment.recyclerView;
        // The feature list has eight entries. Tapping position 2 must open the web page with the
        // name and URL at index 2 of the feature arrays.
        assertEquals(8, list.getAdapter().getItemCount());
        click(list.findViewHolderForAdapterPosition(2).itemView);
        Intent intent = nextStarted();
        assertEquals(CSWebview.class.getName(), intent.getComponent().getClassName());

        CSWebview page = Robolectric.buildActivity(CSWebview.class, intent).setup().get();
        assertEquals(HuangliUtils.featureNames[2], page.title.getText().toString());
        assertEquals(HuangliUtils.featureUrls[2], shadowOf(page.webview).getLastLoadedUrl());
        // The close control finishes the web page.
        click(page.findViewById(R.id.close));
        assertTrue(page.isFinishing());
    }

    @Test
    public void dayDetailShowsTheDayAndItsShiChen() {
        CalendarFragment fragment = openCalendar();
        // Opening the detail from the calendar sends no `DAY_TIME` extra, so the detail screen
        // falls back to today.
        click(fragment.getView().findViewById(R.id.hl_detail));
        Intent intent = nextStarted();
        assertFalse(intent.hasExtra("DAY_TIME"));
        CalendarDetailActivity detail = Robolectric.buildActivity(CalendarDetailActivity.class, intent).setup().get();
        LocalDate today = LocalDate.now();
        assertEquals(CalendarUtil.getCalendarDate(today).lunar.lunarMonthStr + CalendarUtil.getCalendarDate(today).lunar.lunarDayStr, detail.todayTitleTv.getText().toString());
        // The detail screen has one row per 时辰 (twelve) and nine category entries.
        assertEquals(12, detail.scList.getChildCount());
        assertEquals(9, detail.recyclerView.getAdapter().getItemCount());

        // Selecting a 时辰 row shows its stem-branch plus 时 as the current time. Selecting another
        // row clears the first row's selected state, so only one row is selected at a time.
        click(detail.scyjItems.get(3).findViewById(R.id.scyj_layout));
        assertEquals(detail.lunarItems.get(3).getHourGz() + "时", detail.curLunaTime.getText().toString());
        assertTrue(detail.scyjItems.get(3).findViewById(R.id.scyj_layout).isSelected());
        click(detail.scyjItems.get(5).findViewById(R.id.scyj_layout));
        assertFalse(detail.scyjItems.get(3).findViewById(R.id.scyj_layout).isSelected());

        // `nextDay` moves the selected date by exactly one day, and back_today returns it to
        // today.
        click(detail.nextDay);
        assertEquals(today.plusDays(1), detail.selectedDate);
        click(detail.findViewById(R.id.back_today));
        assertEquals(today, detail.selectedDate);
    }

    @Test
    public void dayDetailOfASearchedDay() {
        // `DAY_TIME` carries epoch milliseconds. `LocalDate.toDate()` gives local midnight of
        // 2024-02-10, which the screen shows as 正月初一.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CalendarDetailActivity.class)
                .putExtra("DAY_TIME", new LocalDate(2024, 2, 10).toDate().getTime());
        CalendarDetailActivity detail = Robolectric.buildActivity(CalendarDetailActivity.class, intent).setup().get();
        assertEquals("正月初一", detail.todayTitleTv.getText().toString());
        assertEquals(HuangliApi.getYjData(new LocalDate(2024, 2, 10).toDate()).getYi(), detail.yiDetailTv.getText().toString());
        // 2024-02-10 is a 甲辰 day: 子时 (甲子) is 凶 (天刑), 寅时 (丙寅) 吉 (金匮)
        TextView first = detail.scyjItems.get(0).findViewById(R.id.scyj_name);
        TextView third = detail.scyjItems.get(2).findViewById(R.id.scyj_name);
        assertEquals("子时凶", first.getText().toString());
        assertEquals("寅时吉", third.getText().toString());
        // `lastDay` steps back one day, from 2024-02-10 to 2024-02-09.
        click(detail.lastDay);
        assertEquals(new LocalDate(2024, 2, 9), detail.selectedDate);
        click(detail.findViewById(R.id.choose_day));
        // Picking 2030-05-01 updates the month header to 2030年5月.
        pickDate(2030, 5, 1);
        assertEquals("2030年5月", detail.chooseDayTv.getText().toString());
    }

    @Test
    public void yiJiCategoriesOpenTheSearch() {
        CalendarFragment fragment = openCalendar();
        click(fragment.getView().findViewById(R.id.ji_date_search));
        // The search screen has two pages. Switching to the second page and idling the looper lets
        // that page's fragment create its view before it is read.
        YJActivity activity = Robolectric.buildActivity(YJActivity.class, nextStarted()).setup().get();
        assertEquals(2, activity.viewPager.getAdapter().getCount());
        activity.viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView categories = activity.fragments.get(1).getView().findViewById(R.id.recycleview_yj1);
        // The second page lists five categories. Position 1 is 忌·生活, which shows 9 items until
        // expanded and 24 after the expand control is tapped.
        assertEquals(5, categories.getAdapter().getItemCount());
        View life = categories.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("忌·生活", ((TextView) life.findViewById(R.id.title_tv)).getText().toString());
        RecyclerView items = life.findViewById(R.id.recyclerView);
        assertEquals(9, items.getAdapter().getItemCount());
        TextView expandLabel = life.findViewById(R.id.expand_tv);
        assertEquals("展开", expandLabel.getText().toString());
        // A positive width shows the expand label has been laid out, not just given text.
        assertTrue(expandLabel.getWidth() > 0);
        click(life.findViewById(R.id.expand));
        assertEquals(24, items.getAdapter().getItemCount());

        // The row of a short category (no expand control), recycled for a long one, offers
        // expanding and keeps one divider.
        RecyclerView.ViewHolder shortRow = categories.findViewHolderForAdapterPosition(0);
        RecyclerView shortItems = shortRow.itemView.findViewById(R.id.recyclerView);
        assertEquals(View.INVISIBLE, shortRow.itemView.findViewById(R.id.expand).getVisibility());
        ((YJAdapter) categories.getAdapter()).onBindViewHolder((YJAdapter.SeeMoreViewHolder) shortRow, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(9, shortItems.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, shortRow.itemView.findViewById(R.id.expand).getVisibility());
        assertEquals(1, shortItems.getItemDecorationCount());

        // Tapping the first item of the 忌 page starts the day search with type 1 and that item's
        // name.
        click(items.findViewHolderForAdapterPosition(0).itemView);
        Intent search = nextStarted();
        assertEquals(1, search.getIntExtra("YJ_TYPE", -1));
        assertEquals("买房", search.getStringExtra("YJ_NAME"));
    }

    static YJDetailActivity search(int type, String name) {
        // Builds the day search screen directly, with the same two extras a category tap sends.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YJDetailActivity.class)
                .putExtra("YJ_TYPE", type).putExtra("YJ_NAME", name);
        return Robolectric.buildActivity(YJDetailActivity.class, intent).setup().get();
    }

    @Test
    public void yiJiDaySearch() {
        // Yesterday's first 宜 item guarantees a non-empty result, so the list layout is visible.
        // The header must state the number of days found. The start date text ends with two spaces
        // and the start day's stem-branch.
        Date yesterday = DateFormats.shiftDay(new Date(), false);
        String item = ListUtils.splitItems(HuangliApi.getYjData(yesterday).getYi()).get(0);
        YJDetailActivity activity = search(0, item);
        assertEquals("宜" + item, activity.title.getText().toString());
        assertEquals(item + HuangliApi.getDescriptionByKey(item), activity.yjDesc.getText().toString());
        assertEquals(View.VISIBLE, activity.yjListLayout.getVisibility());
        assertTrue(activity.yjDescTitle.getText().toString().contains("共 " + activity.details.size() + " 天"));
        String stemBranch = DateFormats.getDayStemBranch(activity.startDate.getTime());
        assertTrue(activity.startDateTv.getText().toString().endsWith("  " + stemBranch));

        RecyclerView months = activity.recycleview;
        // Results are nested: the outer list groups months and each row holds a list of days.
        // Tapping the first day opens the detail screen with that day's time as `DAY_TIME`.
        RecyclerView days = months.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recyclerView);
        click(days.findViewHolderForAdapterPosition(0).itemView);
        Intent detail = nextStarted();
        assertEquals(activity.details.get(0).getDate().getTime(), detail.getLongExtra("DAY_TIME", 0));

        // A weekend row recycled for a weekday takes the weekday colour again.
        YJMonthListAdapter rows = new YJMonthListAdapter(activity, activity.details);
        YJMonthListAdapter.YJMonthViewHolder row = rows.onCreateViewHolder(days, 0);
        int weekend = -1;
        int weekday = -1;
        for (int i = 0; i < activity.details.size(); i++) {
            int dayOfWeek = DateFormats.toCalendar(activity.details.get(i).getDate()).get(Calendar.DAY_OF_WEEK);
            if (dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY) {
                weekend = i;
            } else {
                weekday = i;
            }
        }
        rows.onBindViewHolder(row, weekend);
        assertEquals(activity.getResources().getColor(R.color.luna_month_color), row.weekTv.getCurrentTextColor());
        rows.onBindViewHolder(row, weekday);
        assertEquals(activity.getResources().getColor(R.color.black), row.weekTv.getCurrentTextColor());
        assertEquals(activity.getResources().getColor(R.color.black), row.dateTv.getCurrentTextColor());

        click(activity.startDateLayout);
        Calendar start = Calendar.getInstance();
        // A start date one year back is refused with the sorry toast. One is added to the 0-based
        // Calendar month because `pickDate` expects a 1-based month.
        pickDate(start.get(Calendar.YEAR) - 1, start.get(Calendar.MONTH) + 1, start.get(Calendar.DAY_OF_MONTH));
        assertEquals(activity.getString(R.string.sorry), ShadowToast.getTextOfLatestToast());

        click(activity.startDateLayout);
        start.setTime(yesterday);
        // With yesterday as the start, the first result is yesterday. Turning the switch on keeps
        // only future days, so yesterday drops out, and the list may become null when nothing is
        // left. Turning it off restores the full count.
        pickDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH) + 1, start.get(Calendar.DAY_OF_MONTH));
        int all = activity.details.size();
        assertTrue(DateFormats.isSameDay(yesterday, activity.details.get(0).getDate()));
        click(activity.switchBtn);
        assertTrue(activity.switchOn);
        assertEquals(all - 1, activity.details == null ? 0 : activity.details.size());
        click(activity.switchBtn);
        assertEquals(all, activity.details.size());
    }

    @Test
    public void searchWithNoMatchShowsTheEmptyLayout() {
        // An empty item name with type 1 matches no day. The list layout is then gone and the
        // empty layout is shown.
        YJDetailActivity activity = search(1, "");
        assertEquals(View.GONE, activity.yjListLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.noDetailLayout.getVisibility());
    }

    @Test
    public void rangeRules() {
        Calendar start = Calendar.getInstance();
        // Only year, month and day are set, so the start keeps the current time of day.
        start.set(2024, 0, 1);
        Calendar end = CalendarUtil.getSearchEnd(start.getTime());
        // `daysBetween` gives the same count in either argument order. `getSearchEnd` places the
        // end `SEARCH_DAYS` days from the start.
        assertEquals(CalendarUtil.SEARCH_DAYS, CalendarUtil.daysBetween(start, end));
        assertEquals(CalendarUtil.SEARCH_DAYS, CalendarUtil.daysBetween(end, start));
        // With the flag true, the order (end, start) counts as reversed. With the flag false,
        // (end, start) does not count as reversed but (start, end) does.
        assertTrue(CalendarUtil.isRangeReversed(true, end, start));
        assertFalse(CalendarUtil.isRangeReversed(false, end, start));
        assertTrue(CalendarUtil.isRangeReversed(false, start, end));
        // Each index covers two hours, starting at 23:00: index 5 starts at 23 + 2 × 5 = 33, which
        // is 9 modulo 24, so it gives 09:00-10:59.
        assertEquals("23:00-00:59", CalendarUtil.getHourRange(0));
        assertEquals("09:00-10:59", CalendarUtil.getHourRange(5));
        // 2024 is a leap year, so two days after February 28 passes through February 29 and lands
        // on March 1.
        assertEquals(new LocalDate(2024, 3, 1), CalendarUtil.plusDays(new LocalDate(2024, 2, 28).toDate(), 2));
    }
}
