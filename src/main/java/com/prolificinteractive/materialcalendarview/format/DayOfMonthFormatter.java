package com.prolificinteractive.materialcalendarview.format;

import android.support.annotation.NonNull;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Default day formatter implementation that just returns the
 * day of the month as a string
 */
public class DayOfMonthFormatter implements DayFormatter {

  private final DateFormat dateFormat;

  public DayOfMonthFormatter() {
    // Pattern "d" has no leading zero, so the 5th gives "5". The locale is fixed when the
    // formatter is built.
    this.dateFormat = new SimpleDateFormat("d", Locale.getDefault());
  }

  public DayOfMonthFormatter(@NonNull DateFormat dateFormat) {
    // The given format is used as is, with its own pattern and locale.
    this.dateFormat = dateFormat;
  }

  @NonNull
  @Override
  public String format(@NonNull CalendarDay day) {
    return dateFormat.format(day.getDate());
  }
}
