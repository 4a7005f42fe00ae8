// Stand-in for material-calendarview's OnDateSelectedListener (obfuscated com.prolificinteractive.materialcalendarview.x).
package com.prolificinteractive.materialcalendarview;

public interface x {
    void a(MaterialCalendarView widget, CalendarDay date, boolean selected);
}
