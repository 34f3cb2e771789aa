/*
 * Drives the main calendar screen: the EmuiCalendar widget, a header with the chosen year and
 * month, and an almanac panel with the lunar date, the month stems-and-branches text and the yi
 * and ji lists for the checked day. setupCalendar, called from initView, registers two listeners.
 * On each date change the date is first stored in the calendar field and then the panel is redrawn
 * through showDate. On each state change the expand label flips. The date picker, the
 * back-to-today button and the expand toggle all act on the calendar widget, and HuangliApi is
 * initialised in onCreate.
 */
package com.torsavio.calendar.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torsavio.calendar.R;
import com.torsavio.calendar.base.BaseFragment;
import com.torsavio.calendar.huangli.HuangliApi;
import com.torsavio.calendar.huangli.db.entry.AlmanacEntry;
import com.torsavio.calendar.ui.activity.CalendarDetailActivity;
import com.torsavio.calendar.ui.activity.YJActivity;
import com.torsavio.calendar.ui.adapter.CeSuanListAdapter;
import com.torsavio.calendar.view.DatePickerHelper;
import com.necer.calendar.EmuiCalendar;
import com.necer.entity.Lunar;
import com.necer.enumeration.CalendarState;
import com.necer.utils.CalendarUtil;

import java.util.Calendar;

import org.joda.time.LocalDate;

public class CalendarFragment extends BaseFragment  {
    @BindView(R.id.back_today)
    public TextView bacToday;

    @BindView(R.id.choose_day)
    public LinearLayout chooseDay;

    @BindView(R.id.choose_day_tv)
    public TextView chooseDayTv;

    @BindView(R.id.expand_calendar)
    public LinearLayout ExpandCalendar;

    @BindView(R.id.calendar)
    public EmuiCalendar calendarView;


    // --------- 农历日历详情
    @BindView(R.id.tv_date_desc)
    public TextView dateDescTv;

    @BindView(R.id.tv_date)
    public TextView dateTv;

    @BindView(R.id.day_tv)
    public TextView dayTv;

    /**
     * 宜
     */
    @BindView(R.id.yi_title_tv)
    public TextView yiTitleTv;

    /**
     * 宜的内容
     */
    @BindView(R.id.yi_desc_tv)
    public TextView yiDescTv;

    /**
     * 忌的内容
     */
    @BindView(R.id.ji_desc_tv)
    public TextView jiDescTv;

    @BindView(R.id.expand_tv)
    public TextView expandTv;

    @BindView(R.id.expand_iv)
    public ImageView expandIv;

    @BindView(R.id.recycleview)
    public RecyclerView recyclerView;

    @BindView(R.id.ad_container)
    public RelativeLayout mAdContainer;

    @BindView(R.id.card_ad_container)
    public RelativeLayout mCardAdContainer;


    /**
     * The currently selected day. showDate reads its year and month for the header, and chooseDate
     * hands it to the picker as the starting value. It stays null until setCalendarDate or a
     * picker result sets it.
     */
    public Calendar calendar;

    /**
     * Fills the panel for localDate: lunar month and day come from CalendarUtil, the month
     * stems-and-branches text and the yi/ji entry come from HuangliApi, and the day of month comes
     * from localDate. The header reads the calendar field, not localDate, so setCalendarDate must
     * run first.
     */
    @SuppressLint("InvalidR2Usage")
    public final void showDate(LocalDate localDate) {
        Lunar lunar = CalendarUtil.getCalendarDate(localDate).lunar;
        AlmanacEntry almanacEntry = HuangliApi.getYjData(localDate.toDate());
        dateTv.setText(getString(R.string.luna) + " " + lunar.lunarMonthStr + lunar.lunarDayStr);
        dateDescTv.setText(HuangliApi.getMonthGanZhi(localDate.toDate()));
        dayTv.setText(localDate.getDayOfMonth() + "");
        // Only the first space-separated entry of yi goes into the title. A null or empty yi leaves
        // just the label.
        yiTitleTv.setText(getString(R.string.yi) + (TextUtils.isEmpty(almanacEntry.getYi()) ? "" : almanacEntry.getYi().split(" ")[0]));
        String yi = almanacEntry.getYi();
        String ji = almanacEntry.getJi();
        // A null or empty yi or ji text shows 无 instead of a blank line.
        yiDescTv.setText(TextUtils.isEmpty(yi) ? "无" : yi);
        jiDescTv.setText(TextUtils.isEmpty(ji) ? "无" : ji);

        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so March arrives as 2 and is shown as 3.
        int month = calendar.get(Calendar.MONTH) + 1;
        chooseDayTv.setText(year + "年" + month + "月");
    }

    /**
     * 日期变化，重置选择的时间
     */
    public final void setCalendarDate(LocalDate localDate) {
        // Builds a new Calendar each time instead of changing the existing one, so a Calendar
        // object taken from the date picker is never altered here.
        calendar = Calendar.getInstance();
        calendar.setTime(localDate.toDate());
    }

    public final void updateExpandView(boolean expand) {
        // true is passed while the widget is in week state, so the label then shows the expand
        // text with the drop-down icon; false gives the collapse text and its icon.
        expandTv.setText(getResources().getString(expand ? R.string.expand : R.string.collapse));
        expandIv.setImageResource(expand ? R.drawable.ic_drop_down : R.drawable.ic_collapse);
    }

    @Override
    public void initView(View rootView) {
        setupCalendar();
        // Lays the CeSuanListAdapter items out in a four-column grid.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        recyclerView.setAdapter(new CeSuanListAdapter());
    }

    @Override
    public void parseArguments() {
        //没用到直接为空
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_calendar;
    }

    //展开或收缩日历视图
    public final void toggleExpand() {
        // Picks the widget call by its current state: i in week state, k in any other state.
        if (calendarView.getCalendarState() == CalendarState.WEEK) {
            calendarView.i();
        } else {
            calendarView.k();
        }
    }

    public final void setupCalendar() {
        calendarView.setDefaultCheckedFirstDate(true);
        // Only the week and month states change the label; any other state leaves it as it is.
        calendarView.setOnCalendarStateChangedListener(state -> {
            if (state == CalendarState.WEEK) {
                updateExpandView(true);
            } else if (state == CalendarState.MONTH) {
                updateExpandView(false);
            }
        });

        calendarView.setOnCalendarChangedListener((baseCalendar, year, month, localDate, dateChangeBehavior) -> {
            // A change without a local date is ignored. Otherwise setCalendarDate runs before
            // showDate so the header reads the new day.
            if  (localDate != null) {
                setCalendarDate(localDate);
                showDate(localDate);
            }
        });
    }

    @Override
    public void initData(Context context) {
    }

    public final void chooseDate() {
        // The picker opens on the current calendar value. A null result makes the callback return,
        // leaving the field, the header and the widget unchanged.
        DatePickerHelper.show(getActivity(), dateInfo -> {
            if (dateInfo == null) {
                return;
            }
            // The picker's Calendar object replaces the field outright.
            calendar = dateInfo.getCalendar();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            chooseDayTv.setText(year + "年" + month + "月");
            // Sends year, month and day joined by hyphens without zero padding, so the fifth of
            // March becomes year-3-5.
            calendarView.a(year + "-" + month + "-" + day);
        }, calendar);
    }

    /**
     * 设置为今天日期
     */
    public final void backToToday() {
        calendarView.j();
    }

    @OnClick({R.id.back_today, R.id.choose_day, R.id.expand_calendar, R.id.hl_detail, R.id.ji_date_search})
    @SuppressLint("InvalidR2Usage")
    public void onClick(View view) {
        // Only the five ids listed in @OnClick are wired to this method, and the if chain
        // dispatches on the clicked view's id.
        int vId =  view.getId();
        if (vId == R.id.back_today) {
            backToToday();
        } else if (vId == R.id.choose_day) {
            /**
             * 日期选择
             */
            chooseDate();
        } else if (vId == R.id.expand_calendar) {
            toggleExpand();
        } else if (vId == R.id.hl_detail) {
            // Starts the detail screen without a DAY_TIME extra, unlike the rows of the month
            // list.
            startActivity(new Intent(getActivity(), CalendarDetailActivity.class));
        } else if (vId == R.id.ji_date_search) {
            startActivity(new Intent(getActivity(), YJActivity.class));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialises HuangliApi with the fragment's context; showDate queries it for every date
        // it displays.
        HuangliApi.initHuangli(requireContext());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
