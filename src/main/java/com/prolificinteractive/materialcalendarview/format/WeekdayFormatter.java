package com.prolificinteractive.materialcalendarview.format;

import com.prolificinteractive.materialcalendarview.format.CalendarWeekDayFormatter;
import com.prolificinteractive.materialcalendarview.CalendarUtils;

/**
 * Interface for labeling weekdays ad the top of calendar views
 */
public interface WeekdayFormatter {

    /**
     * A value to be used as the default
     */
    WeekdayFormatter DEFAULT_WEEKDAY_FORMATTER =
            new CalendarWeekDayFormatter(CalendarUtils.getInstance());

    /**
     * Each week day is obtained separately so that labels can vary
     * and perhaps not be strictly the day name. For example, the current day's
     * label could be "Today"
     *
     * @param dayOfWeek {@linkplain java.util.Calendar#DAY_OF_WEEK} field value for the day to label
     * @return non null day title
     */
    CharSequence getWeekdayLabel(int dayOfWeek);

}
