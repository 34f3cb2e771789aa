// Stand-in for the NCalendar library (com.necer), not served by Maven Central: a day with its lunar date.
package com.necer.entity;

import org.joda.time.LocalDate;

public class CalendarDate {
    public LocalDate localDate;
    public Lunar lunar;
}
