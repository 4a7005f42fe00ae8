// Stand-in for material-calendarview's CalendarMode: the month mode the app asks for.
package com.prolificinteractive.materialcalendarview;

/**
 * The library's CalendarMode also has WEEKS.
 */
public enum CalendarMode {
    MONTHS
}
