// Stand-in for material-calendarview's MaterialCalendarView: a month grid (title with previous/next,
// weekday row, day cells) drawn with the package's own formatters; days outside the minimum and
// maximum can't be picked, and a tapped day is selected and reported to the OnDateSelectedListener.
// state().edit() changes the first day of the week and the minimum and maximum dates.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.format.DayFormatter;
import com.prolificinteractive.materialcalendarview.format.MonthYearFormatter;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;
import com.prolificinteractive.materialcalendarview.format.WeekdayFormatter;

import java.util.Calendar;

public class MaterialCalendarView extends LinearLayout {
    private final TextView title;
    private final TextView prev;
    private final TextView next;
    private final TextView[] weekdays = new TextView[7];
    private final TextView[] cells = new TextView[42];
    private final TitleFormatter titleFormatter = new MonthYearFormatter();
    private final Calendar shown = CalendarUtils.getInstance();
    private int firstDayOfWeek = Calendar.SUNDAY;
    private CalendarDay min;
    private CalendarDay max;
    private CalendarDay selected;
    private OnDateSelectedListener listener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        shown.set(Calendar.DAY_OF_MONTH, 1);
        LinearLayout header = row();
        prev = cell(header, "<");
        title = cell(header, "");
        next = cell(header, ">");
        // Months change only through these arrows here, while the library also pages between
        // months by swiping.
        prev.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                shown.add(Calendar.MONTH, -1);
                render();
            }
        });
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                shown.add(Calendar.MONTH, 1);
                render();
            }
        });
        LinearLayout weekRow = row();
        for (int i = 0; i < 7; i++) weekdays[i] = cell(weekRow, "");
        OnClickListener pick = new OnClickListener() {
            @Override
            public void onClick(View v) {
                selected = (CalendarDay) v.getTag();
                render();
                if (listener != null) listener.onDateSelected(MaterialCalendarView.this, selected, true);
            }
        };
        for (int r = 0; r < 6; r++) {
            LinearLayout dayRow = row();
            for (int i = 0; i < 7; i++) {
                cells[r * 7 + i] = cell(dayRow, "");
                cells[r * 7 + i].setOnClickListener(pick);
            }
        }
        render();
    }

    public State state() {
        return new State();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView cell(LinearLayout row, String text) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 16, 0, 16);
        view.setText(text);
        row.addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return view;
    }

    private static int month(CalendarDay day) {
        return day.key() / 100;
    }

    private void render() {
        CalendarDay first = CalendarDay.of(shown);
        title.setText(titleFormatter.format(first));
        prev.setEnabled(min == null || month(first) > month(min));
        next.setEnabled(max == null || month(first) < month(max));
        for (int i = 0; i < 7; i++) {
            weekdays[i].setText(WeekdayFormatter.DEFAULT_WEEKDAY_FORMATTER.getWeekdayLabel((firstDayOfWeek - 1 + i) % 7 + 1));
        }
        int offset = (shown.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7;
        int days = shown.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < cells.length; i++) {
            int dayOfMonth = i - offset + 1;
            CalendarDay day = dayOfMonth >= 1 && dayOfMonth <= days
                    ? CalendarDay.from(first.getYear(), first.getMonth(), dayOfMonth) : null;
            boolean enabled = day != null && (min == null || day.key() >= min.key()) && (max == null || day.key() <= max.key());
            boolean isSelected = day != null && selected != null && day.key() == selected.key();
            cells[i].setText(day == null ? "" : DayFormatter.DEFAULT_DAY_FORMATTER.format(day));
            cells[i].setTag(day);
            cells[i].setEnabled(enabled);
            cells[i].setTextColor(isSelected ? Color.WHITE : enabled ? Color.BLACK : Color.LTGRAY);
            cells[i].setBackgroundColor(isSelected ? Color.rgb(0x3F, 0x51, 0xB5) : Color.TRANSPARENT);
        }
    }

    public class State {
        public StateBuilder edit() {
            return new StateBuilder();
        }
    }

    public class StateBuilder {
        private int firstDay = firstDayOfWeek;
        private CalendarDay minDay = min;
        private CalendarDay maxDay = max;

        public StateBuilder setFirstDayOfWeek(int firstDayOfWeek) {
            firstDay = firstDayOfWeek;
            return this;
        }

        /**
         * Only a Calendar is taken for the minimum and only a CalendarDay for the maximum here,
         * while the library's StateBuilder takes a Calendar, Date or CalendarDay for both.
         */
        public StateBuilder setMinimumDate(Calendar minimum) {
            minDay = minimum == null ? null : CalendarDay.of(minimum);
            return this;
        }

        public StateBuilder setMaximumDate(CalendarDay maximum) {
            maxDay = maximum;
            return this;
        }

        /**
         * The mode is ignored, so this stub always shows a month grid, while the library switches
         * between month and week paging.
         */
        public StateBuilder setCalendarDisplayMode(CalendarMode mode) {
            return this;
        }

        public StateBuilder isCacheCalendarPositionEnabled(boolean cacheCalendarPosition) {
            return this;
        }

        public void commit() {
            firstDayOfWeek = firstDay;
            min = minDay;
            max = maxDay;
            CalendarDay first = CalendarDay.of(shown);
            if (min != null && month(first) < month(min)) shown.setTime(min.getDate());
            if (max != null && month(first) > month(max)) shown.setTime(max.getDate());
            shown.set(Calendar.DAY_OF_MONTH, 1);
            render();
        }
    }
}
