// Stand-in for the NCalendar library (com.necer), not served by Maven Central.
package com.necer.listener;

import com.necer.calendar.EmuiCalendar;
import com.necer.enumeration.DateChangeBehavior;

import org.joda.time.LocalDate;

public interface OnCalendarChangedListener {
    void onCalendarChange(EmuiCalendar calendar, int year, int month, LocalDate localDate, DateChangeBehavior behavior);
}
