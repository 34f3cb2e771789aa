/*
 * Shows the almanac for one selected day: a lunar title, the day's yi/ji text, a row of hours each
 * marked 吉 or 凶, details for one hour, a five-element list and a year-month label. selectedDate
 * drives everything. initData sets it from the DAY_TIME extra, and every navigation action changes
 * it and then calls refreshAll, which rebuilds each section from it. Bound buttons reach OnClick,
 * while the hour rows built at runtime use this activity as a plain listener and reach onClick.
 */
package com.torsavio.calendar.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torsavio.calendar.R;
import com.torsavio.calendar.base.BaseActivity;
import com.torsavio.calendar.huangli.HuangliApi;
import com.torsavio.calendar.huangli.db.entry.AlmanacEntry;
import com.torsavio.calendar.huangli.info.TabooInfo;
import com.torsavio.calendar.huangli.utils.HuangliUtils;
import com.torsavio.calendar.ui.adapter.WuxingListAdapter;
import com.torsavio.calendar.view.DatePickerHelper;
import com.torsavio.calendar.view.ScYJItemView;
import com.weather.calendar.module.calendar.huangli.utils.DateFormats;
import com.necer.entity.Lunar;
import com.necer.utils.CalendarUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.joda.time.LocalDate;

public class CalendarDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 今日标题
     */
    @BindView(R.id.today_title_tv)
    public TextView todayTitleTv;

    /**
     * 今日简单描述
     */
    @BindView(R.id.today_desc_tv)
    public TextView todayDescTv;

    /**
     * 上一天
     */
    @BindView(R.id.last_day)
    public ImageView lastDay;

    /**
     * 下一天
     */
    @BindView(R.id.next_day)
    public ImageView nextDay;

    /**
     * 今日宜事项详情
     */
    @BindView(R.id.yi_detail_tv)
    public TextView yiDetailTv;

    /**
     * 今日忌事项详情
     */
    @BindView(R.id.ji_detail_tv)
    public TextView jiDetailTv;

    /**
     * 时辰凶吉
     */
    @BindView(R.id.sc_list)
    public LinearLayout scList;

    /**
     * 当前时辰
     */
    @BindView(R.id.cur_luna_time)
    public TextView curLunaTime;

    /**
     * 当前时辰状态，吉或凶
     */
    @BindView(R.id.cur_time_state)
    public TextView curLunaState;

    /**
     * 冲
     */
    @BindView(R.id.time_xiangchong_tv)
    public TextView timeXcTv;

    /**
     * 时辰财不财
     */
    @BindView(R.id.time_xicaifu_tv)
    public TextView timeXcfTv;

    /**
     * 时辰宜
     */
    @BindView(R.id.yi_desc_tv)
    public TextView yiDescTv;

    /**
     * 时辰忌
     */
    @BindView(R.id.ji_desc_tv)
    public TextView jiDescTv;

    @BindView(R.id.recycleview)
    public RecyclerView recyclerView;

    @BindView(R.id.choose_day_tv)
    public TextView chooseDayTv;

    /**
     * Added to selectedDate when stepping a day. This class only ever assigns it 0, so each step
     * moves exactly one day.
     */
    public int dayOffset;
    /**
     * Position in scyjItems of the last tapped hour row, or -1 before any tap.
     */
    public int selectedItem = -1;

    public List<ScYJItemView> scyjItems = new ArrayList<>();
    /**
     * One TabooInfo per hour row, replaced on every refresh. Row tags and scyjItems positions
     * index into this list.
     */
    public List<TabooInfo> lunarItems = new ArrayList<>();
    public WuxingListAdapter wuxingAdapter;
    public LocalDate selectedDate;
    /**
     * Hour position computed once in initData. Each refresh shows this hour's details and marks
     * its row, even after the date changes.
     */
    public int curIndex;
    /**
     * Kept equal to selectedDate by syncCalendar. It is read for the year-month label and given to
     * the date picker as its starting value.
     */
    public Calendar calendar;

    @SuppressLint("InvalidR2Usage")
    @OnClick
    public void OnClick(View v) {
        if (v.getId() == R.id.back) { // 退出
            this.finish();

        } else if (v.getId() == R.id.back_today) {
            dayOffset = 0;
            // With the offset at 0 this is today.
            selectedDate = CalendarUtil.plusDays(new Date(), dayOffset);
            refreshAll();

        } else if (v.getId() == R.id.last_day) {
            // With dayOffset 0, a selectedDate of day D becomes D minus one; next_day likewise
            // gives D plus one.
            selectedDate = CalendarUtil.plusDays(selectedDate.toDate(), dayOffset - 1);
            refreshAll();

        } else if (v.getId() == R.id.next_day) {
            selectedDate = CalendarUtil.plusDays(selectedDate.toDate(), dayOffset + 1);
            refreshAll();

        } else if (v.getId() == R.id.choose_day) {
            showDatePicker();

        }
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            selectedDate = LocalDate.now();
        } else {
            // The extra is read as epoch milliseconds. When it is absent, the millisecond time of
            // today's date is used, so the screen opens on today.
            selectedDate = new LocalDate(intent.getLongExtra("DAY_TIME", LocalDate.now().toDate().getTime()));
        }
        // Must run after selectedDate is set, so that calendar matches it before the picker or
        // label reads it.
        syncCalendar();
        curIndex = CalendarUtil.getCurrentHourIndex();
    }

    @Override
    public void initView() {
        refreshAll();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_calendar_detail;
    }

    public final void showDatePicker() {
        DatePickerHelper.show(this, res -> {
            // A null result leaves the date and screen unchanged.
            if (res == null) return;
            calendar = res.getCalendar();
            dayOffset = 0;
            selectedDate = new LocalDate(calendar.getTime());
            refreshAll();
        }, calendar);
    }

    public final void setupWuxingList() {
        // A new adapter is created on every refresh, and its items come from the current
        // selectedDate.
        wuxingAdapter = new WuxingListAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(wuxingAdapter);
        wuxingAdapter.setItems(HuangliUtils.getCategoryValues(selectedDate.toDate()));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.scyj_layout) {
            // The tag is the row's position set in refreshScList, so it indexes both scyjItems and
            // lunarItems.
            int index = (int) v.getTag();
            ScYJItemView view = scyjItems.get(index);
            // The previously selected row is passed with true and then the tapped row with false.
            // The first call is skipped while nothing has been selected yet.
            if (selectedItem != -1) {
                view.setSelected(scyjItems.get(selectedItem), true);
            }
            view.setSelected(view, false);
            selectedItem = index;
            showLunarDetail(index);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("InvalidR2Usage")
    public final void showLunarDetail(int index) {

        // index must be valid in lunarItems. refreshScList calls this with curIndex, so the list
        // must have more than curIndex entries.
        TabooInfo info = lunarItems.get(index);
        // jxType 1 gives 凶 with luna_month_color and xiong_broder. Any other value gives 吉 with
        // ji_green and ji_broder.
        curLunaState.setText(info.getJxType() == 1 ? "凶" : "吉");
        curLunaState.setTextColor(getResources().getColor(info.getJxType() == 1 ? R.color.luna_month_color : R.color.ji_green));
        curLunaState.setBackground(getResources().getDrawable(info.getJxType() == 1 ? R.drawable.xiong_broder : R.drawable.ji_broder));
        curLunaTime.setText(info.getHourGz() + "时");
        timeXcTv.setText(CalendarUtil.getHourRange(index) + " " + info.getXiangChong());
        timeXcfTv.setText(lunarItems.get(index).getXicaiFu());
        //----------时辰宜-----------
        final String yi = HuangliUtils.joinItemNames(info.getYiList());
        // An empty string or the "- " placeholder is shown as 无; the same rule is used for 忌 and
        // for the day-level text.
        yiDescTv.setText(TextUtils.isEmpty(yi) || yi.equals("- ") ? "无" : yi);
        //----------时辰忌-----------
        final String ji = HuangliUtils.joinItemNames(info.getJiList());
        jiDescTv.setText(TextUtils.isEmpty(ji) || ji.equals("- ") ? "无" : ji);
    }

    public final void updateChooseDayText() {
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so a MONTH of 0 is shown as 1月.
        int month = calendar.get(Calendar.MONTH) + 1;
        chooseDayTv.setText(year + "年" + month + "月");
    }

    public final void updateTodayTitle() {
        final Lunar lunar = CalendarUtil.getCalendarDate(selectedDate).lunar;
        todayTitleTv.setText(lunar.lunarMonthStr + lunar.lunarDayStr);
        todayDescTv.setText(HuangliApi.getMonthGanZhi(selectedDate.toDate()) + "  第" + HuangliApi.getLunarDay(selectedDate.toDate()) + "周");
    }

    public final void updateYiJiDetail() {
        final AlmanacEntry data = HuangliApi.getYjData(selectedDate.toDate());
        //----------今日宜-----------
        final String yi = data.getYi();
        yiDetailTv.setText(TextUtils.isEmpty(yi) || yi.equals("- ") ? "无" : yi);
        //----------今日忌-----------
        final String ji = data.getJi();
        jiDetailTv.setText(TextUtils.isEmpty(ji) || ji.equals("- ") ? "无" : ji);
    }

    public final void refreshScList() {
        lunarItems = HuangliApi.getTabooInfos(this, selectedDate.toDate());
        // lunarItems is replaced first so that showLunarDetail reads the new day's hours.
        showLunarDetail(curIndex);
        // Old rows are cleared so that tag i, scyjItems position i and lunarItems position i all
        // refer to the same hour.
        scList.removeAllViews();
        scyjItems.clear();
        for (int i = 0; i < lunarItems.size(); i++) {
            ScYJItemView scyjItemView = new ScYJItemView(this);
            final TextView tvName = scyjItemView.findViewById(R.id.scyj_name);
            final RelativeLayout scyjLayout = scyjItemView.findViewById(R.id.scyj_layout);
            if (i == curIndex) {
                scyjItemView.setCurScyjItem(scyjItemView);
            }
            scyjLayout.setOnClickListener(this);
            scyjLayout.setTag(i);
            // DateFormats.hourNames needs at least as many entries as lunarItems, or this lookup
            // throws ArrayIndexOutOfBoundsException.
            tvName.setText(DateFormats.hourNames[i] + (lunarItems.get(i).getJxType() == 1 ? "凶" : "吉"));
            scyjItems.add(scyjItemView);
            scList.addView(scyjItemView);
        }
    }

    public final void refreshAll() {
        // syncCalendar runs first so the year-month label and the next picker use the new date.
        syncCalendar();
        updateTodayTitle();
        updateYiJiDetail();
        refreshScList();
        setupWuxingList();
        updateChooseDayText();
    }

    public final void syncCalendar() {
        calendar = Calendar.getInstance();
        calendar.setTime(selectedDate.toDate());
    }
}
