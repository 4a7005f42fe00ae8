// Stand-in for Android-PickerView 3.x's TimePickerView: wheels for the fields of its Type; 确定 reports the
// picked time, kept inside the range (setRangDate). The look setters setDividerColor, setContentSize and V/U
// (the two text colours, obfuscated: which is which isn't known) are accepted, the wheels keep the platform look.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {

    /**
     * The library's Type has more values, ALL and YEAR_MONTH among them; here only these three
     * exist, and no seconds wheel is ever made, so the seconds label goes unshown.
     */
    public enum Type {
        YEAR_MONTH_DAY, YEAR_MONTH_DAY_HOUR_MIN, HOURS_MINS
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        final Context context;
        final OnTimeSelectListener listener;
        Type type = Type.YEAR_MONTH_DAY_HOUR_MIN;
        String[] labels = {"", "", "", "", "", ""};
        Calendar date, start, end;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar start, Calendar end) {
            this.start = start;
            this.end = end;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            return this;
        }

        public Builder setContentSize(int textSize) {
            return this;
        }

        public Builder V(int textColor) {
            return this;
        }

        public Builder U(int textColor) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
    private final OnTimeSelectListener listener;
    private final Calendar start, end, picked = Calendar.getInstance();
    private final NumberPicker[] wheels = new NumberPicker[5];

    TimePickerView(Builder builder) {
        super(builder.context, true);
        listener = builder.listener;
        start = builder.start;
        end = builder.end;
        if (builder.date != null) picked.setTimeInMillis(builder.date.getTimeInMillis());
        clamp();
        int from = builder.type == Type.HOURS_MINS ? 3 : 0, to = builder.type == Type.YEAR_MONTH_DAY ? 3 : 5;
        NumberPicker.OnValueChangeListener dayRange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDays();
            }
        };
        // Only the year wheel takes its bounds from the range; the month, day, hour and minute
        // wheels always span their full values, and a pick outside the range is pulled back to the
        // nearest end by clamp() at submit, where the library narrows those wheels to the range as
        // they turn.
        int[] min = {start != null ? start.get(Calendar.YEAR) : 1900, 1, 1, 0, 0};
        int[] max = {end != null ? end.get(Calendar.YEAR) : 2100, 12, 31, 23, 59};
        for (int i = from; i < to; i++) {
            wheels[i] = addWheel(builder.labels[i], false);
            wheels[i].setMinValue(min[i]);
            wheels[i].setMaxValue(max[i]);
            wheels[i].setValue(picked.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            if (i < 2) wheels[i].setOnValueChangedListener(dayRange);
        }
        updateDays();
    }

    private void updateDays() {
        if (wheels[2] == null) return;
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
        wheels[2].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private void clamp() {
        if (start != null && picked.before(start)) picked.setTimeInMillis(start.getTimeInMillis());
        if (end != null && picked.after(end)) picked.setTimeInMillis(end.getTimeInMillis());
    }

    @Override
    void submit(View v) {
        if (wheels[0] != null) picked.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
        if (wheels[2] != null) picked.set(Calendar.DAY_OF_MONTH, wheels[2].getValue());
        if (wheels[3] != null) picked.set(Calendar.HOUR_OF_DAY, wheels[3].getValue());
        if (wheels[4] != null) picked.set(Calendar.MINUTE, wheels[4].getValue());
        clamp();
        listener.onTimeSelect(picked.getTime(), v);
    }
}
