package com.prolificinteractive.materialcalendarview.format;

/**
 * The simplest implementation of {@linkplain WeekdayFormatter}, taking in an array to be used
 * as weekday labels.
 */
public class ArrayWeekdayFormatter implements WeekdayFormatter {

    /**
     * Kept as given, not copied, so later changes to the caller's array change the labels.
     */
    private final CharSequence[] weekdayLabels;

    /**
     * Create a formatter backed by an array of {@linkplain CharSequence} for labels for each day of the week
     *
     * @param weekdayLabels array of label text, with index 0 representing sunday
     * @throws IllegalArgumentException if {@code weekdayLabels} is null or not of length 7
     */
    public ArrayWeekdayFormatter(CharSequence[] weekdayLabels) {
        if (weekdayLabels == null) {
            throw new IllegalArgumentException("Cannot be null");
        }
        if (weekdayLabels.length != 7) {
            throw new IllegalArgumentException("Array must contain exactly 7 elements");
        }
        this.weekdayLabels = weekdayLabels;
    }

    @Override
    public CharSequence getWeekdayLabel(int dayOfWeek) {
        // dayOfWeek is a Calendar.DAY_OF_WEEK value from 1 (Sunday) to 7. For example, 2 (Monday)
        // reads index 1. Values outside 1..7 throw ArrayIndexOutOfBoundsException.
        return weekdayLabels[dayOfWeek - 1];
    }
}
