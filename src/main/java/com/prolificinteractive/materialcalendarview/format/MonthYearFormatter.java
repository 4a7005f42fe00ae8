package com.prolificinteractive.materialcalendarview.format;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Default formatting implementation, just returns the date format with form "LLLL yyyy" for example
 * "April 2016"
 */
public class MonthYearFormatter implements TitleFormatter {

    private final DateFormat dateFormat;

    public MonthYearFormatter() {
        // "LLLL" is the standalone full month name, as in "April 2016". The locale is fixed when
        // the formatter is built.
        this.dateFormat = new SimpleDateFormat("LLLL yyyy", Locale.getDefault());
    }

    public MonthYearFormatter(DateFormat dateFormat) {
        this.dateFormat = dateFormat;
    }

    @Override
    public CharSequence format(CalendarDay day) {
        return dateFormat.format(day.getDate());
    }

}
