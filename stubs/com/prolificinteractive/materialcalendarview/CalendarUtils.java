// Stand-in for material-calendarview's CalendarUtils: getInstance() is today's date at midnight.
package com.prolificinteractive.materialcalendarview;

import java.util.Calendar;

public class CalendarUtils {
    public static Calendar getInstance() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
