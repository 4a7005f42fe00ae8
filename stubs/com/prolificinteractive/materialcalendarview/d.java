// Stand-in for material-calendarview's CalendarMode (obfuscated com.prolificinteractive.materialcalendarview.d).
package com.prolificinteractive.materialcalendarview;

public enum d {
    MONTHS
}
