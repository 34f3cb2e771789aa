/*
 * Opens a date picker and hands its result to the callback as a DateInfo.
 */
package com.torsavio.calendar.view;

import android.app.Activity;
import android.app.DatePickerDialog;

import java.util.Calendar;

/**
 * A date picker dialog opened on a date. The callback gets the picked day, or null when the dialog
 * is cancelled.
 */
public class DatePickerHelper {

    public interface Callback {
        void onResult(DateInfo info);
    }

    public static class DateInfo {
        public final Calendar calendar;

        public DateInfo(Calendar calendar) {
            this.calendar = calendar;
        }

        public Calendar getCalendar() {
            return calendar;
        }
    }

    public static DatePickerDialog show(Activity activity, Callback callback, Calendar date) {
        // A null date starts the picker at today.
        Calendar start = date == null ? Calendar.getInstance() : date;
        DatePickerDialog dialog = new DatePickerDialog(activity, (picker, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            // clear resets every field, so the picked Calendar is midnight of that day instead of
            // carrying the current time.
            picked.clear();
            // month is zero-based in both the picker and Calendar, so it passes through unchanged.
            picked.set(year, month, day);
            callback.onResult(new DateInfo(picked));
        }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        // callback must not be null, since it also runs on cancel.
        dialog.setOnCancelListener(d -> callback.onResult(null));
        dialog.show();
        return dialog;
    }
}
