// Stand-in for the NCalendar library (com.necer), not served by Maven Central: a day's lunar names.
package com.necer.entity;

public class Lunar {
    public String lunarMonthStr;
    public String lunarDayStr;
}
