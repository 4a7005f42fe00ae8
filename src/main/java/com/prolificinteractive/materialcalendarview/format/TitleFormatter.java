package com.prolificinteractive.materialcalendarview.format;

import com.prolificinteractive.materialcalendarview.CalendarDay;

/**
 * The day passed in stands for the month shown. The result must not be null.
 */
public interface TitleFormatter {

    /**
     * Create a title to be used for the calendar
     *
     * @param day the day to represent (it's month in particular)
     * @return a valid, non null {@linkplain CharSequence} title
     */
    CharSequence format(CalendarDay day);

}
