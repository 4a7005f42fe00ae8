// Stand-in for material-calendarview's CalendarWeekDayFormatter: the short weekday name, e.g. "Mon".
package com.prolificinteractive.materialcalendarview.format;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class CalendarWeekDayFormatter implements WeekdayFormatter {
    private final Calendar calendar;

    public CalendarWeekDayFormatter(Calendar calendar) {
        this.calendar = calendar;
    }

    @Override
    public CharSequence getWeekdayLabel(int dayOfWeek) {
        calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek);
        return new SimpleDateFormat("EEE", Locale.getDefault()).format(calendar.getTime());
    }
}
