// Stand-in for the NCalendar library (com.necer), not served by Maven Central.
package com.necer.listener;

import com.necer.enumeration.CalendarState;

public interface OnCalendarStateChangedListener {
    void onCalendarStateChange(CalendarState state);
}
