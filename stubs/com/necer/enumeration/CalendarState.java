// Stand-in for the NCalendar library (com.necer), not served by Maven Central: the calendar's two states.
package com.necer.enumeration;

public enum CalendarState {
    WEEK, MONTH
}
