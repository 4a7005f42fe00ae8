/*
 * Receives the day picked in DatePicker.showDatePickerWithRange. It reports it to the owner's
 * DateTimeListener as yyyy-MM-dd HH:mm:ss, and to the YearMonthDayListener as separate date, HH:mm
 * and full date-time strings. Each listener is called only if set, and both may be.
 */
package jason.alvin.xlxmall.widge;

import android.view.View;

import com.bigkoo.pickerview.TimePickerView;

import java.util.Date;

class DateTimeCallback implements TimePickerView.OnTimeSelectListener {
    final DatePicker owner;

    DateTimeCallback(DatePicker owner) {
        this.owner = owner;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        if (owner.dateTimeListener != null) {
            owner.dateTimeListener.onDateTimeSelected(owner.formatDateTime(date));
        }
        if (owner.yearMonthDayListener != null) {
            owner.yearMonthDayListener.onYearMonthDaySelected(owner.formatDate(date), owner.formatTime(date), owner.formatDateTime(date));
        }
    }
}
