package com.prolificinteractive.materialcalendarview.format;

import android.support.annotation.NonNull;

import com.prolificinteractive.materialcalendarview.CalendarDay;

/**
 * Interface for turning calendar days in labels for that day
 */
public interface DayFormatter {

    /**
     * A convenience to be used as the default formatter
     */
    DayFormatter DEFAULT_DAY_FORMATTER = new DayOfMonthFormatter();

    /**
     * label the day
     *
     * @param day the day to label
     * @return non null day label - {@linkplain CalendarDay#getDay()} for example.
     */
    @NonNull String format(@NonNull CalendarDay day);

}
