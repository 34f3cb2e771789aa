// Stand-in for the NCalendar library (com.necer), not served by Maven Central: what changed the selected date.
package com.necer.enumeration;

public enum DateChangeBehavior {
    INITIALIZE, CLICK, API
}
