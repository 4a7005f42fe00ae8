package com.prolificinteractive.materialcalendarview.format;

import android.text.SpannableStringBuilder;

import com.prolificinteractive.materialcalendarview.CalendarDay;

/**
 * The simplest implementation of {@linkplain TitleFormatter}, taking in an array to be used
 * as labels for months.
 */
public class MonthArrayFormatter implements TitleFormatter{

  private final CharSequence[] monthLabels;

  /**
   * Create a formatter backed by an array of {@linkplain CharSequence} for labels for each month of the year
   *
   * @param monthLabels array of label text, with index 0 representing January.
   * @throws IllegalArgumentException if {@code monthLabels} is null or shorter than 12
   */
  public MonthArrayFormatter(CharSequence[] monthLabels) {
    if (monthLabels == null) {
      throw new IllegalArgumentException("Label array cannot be null");
    }
    // This is only a lower bound. Elements past index 11 are accepted and never read.
    if (monthLabels.length < 12) {
      throw new IllegalArgumentException("Label array is too short");
    }
    this.monthLabels = monthLabels;
  }

  @Override
  public CharSequence format(CalendarDay day) {
    // getMonth() is used directly as the index, so months must be zero-based as the constructor
    // states. For example, month 3 gives the fourth label plus " 2016".
    return new SpannableStringBuilder().append(monthLabels[day.getMonth()])
        .append(" ")
        .append(String.valueOf(day.getYear()));
  }

}
