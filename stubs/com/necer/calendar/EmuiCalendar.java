// Stand-in for the NCalendar library's EmuiCalendar view (com.necer), not served by Maven Central: a
// small working month/week calendar. It shows the days of the selected day's month (or only its
// week), with today and the selected day marked; tapping a day, jumping to a date or to today
// selects it and fires the change listener; i() and k() switch to month and week and fire the state
// listener. Setting the change listener reports the initial selection (today).
package com.necer.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.necer.enumeration.CalendarState;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnCalendarStateChangedListener;
import com.necer.utils.CalendarUtil;

import org.joda.time.LocalDate;

public class EmuiCalendar extends LinearLayout {

    static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    public LocalDate selected = LocalDate.now();
    public CalendarState state = CalendarState.MONTH;
    /** Whether a day selected by paging to another month is its first day (kept for the caller). */
    public boolean defaultCheckedFirstDate;
    public OnCalendarChangedListener changedListener;
    public OnCalendarStateChangedListener stateListener;

    public EmuiCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        render();
    }

    public void setDefaultCheckedFirstDate(boolean defaultCheckedFirstDate) {
        this.defaultCheckedFirstDate = defaultCheckedFirstDate;
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        changedListener = listener;
        select(selected, DateChangeBehavior.INITIALIZE);
    }

    public void setOnCalendarStateChangedListener(OnCalendarStateChangedListener listener) {
        stateListener = listener;
    }

    public CalendarState getCalendarState() {
        return state;
    }

    /** To the month view. */
    public void i() {
        setState(CalendarState.MONTH);
    }

    /** To the week view. */
    public void k() {
        setState(CalendarState.WEEK);
    }

    /** To today. */
    public void j() {
        select(LocalDate.now(), DateChangeBehavior.API);
    }

    /** To a date written yyyy-M-d. */
    public void a(String date) {
        String[] parts = date.split("-");
        select(new LocalDate(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2])), DateChangeBehavior.API);
    }

    public void setState(CalendarState state) {
        this.state = state;
        render();
        if (stateListener != null) {
            stateListener.onCalendarStateChange(state);
        }
    }

    public void select(LocalDate date, DateChangeBehavior behavior) {
        selected = date;
        render();
        if (changedListener != null) {
            changedListener.onCalendarChange(this, date.getYear(), date.getMonthOfYear(), date, behavior);
        }
    }

    /** One row of week day names, then the weeks of the month (or the selected day's week). */
    public void render() {
        removeAllViews();
        LinearLayout header = row();
        for (String name : WEEK_DAYS) {
            header.addView(cell(name, Color.GRAY));
        }
        LocalDate first = selected.withDayOfMonth(1);
        LocalDate start = state == CalendarState.WEEK ? sunday(selected) : sunday(first);
        LocalDate end = state == CalendarState.WEEK ? start.plusDays(6) : first.plusMonths(1).minusDays(1);
        LocalDate today = LocalDate.now();
        for (LocalDate day = start; !day.isAfter(end); ) {
            LinearLayout week = row();
            for (int i = 0; i < 7; i++, day = day.plusDays(1)) {
                final LocalDate date = day;
                boolean inMonth = state == CalendarState.WEEK || day.getMonthOfYear() == first.getMonthOfYear();
                TextView cell = cell(day.getDayOfMonth() + "\n" + CalendarUtil.getCalendarDate(day).lunar.lunarDayStr,
                        !inMonth ? Color.LTGRAY : day.equals(today) ? Color.RED : Color.BLACK);
                if (day.equals(selected)) {
                    cell.setBackgroundColor(Color.rgb(255, 224, 178));
                }
                cell.setOnClickListener(v -> select(date, DateChangeBehavior.CLICK));
                week.addView(cell);
            }
        }
    }

    static LocalDate sunday(LocalDate date) {
        return date.minusDays(date.getDayOfWeek() % 7);
    }

    LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    TextView cell(String text, int color) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setTextColor(color);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, 8, 0, 8);
        cell.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return cell;
    }
}
