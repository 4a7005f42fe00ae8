/*
 * Receives the moment picked in DatePicker.showDateTimePicker and passes it to the owner's
 * DateTimeListener as minute-precision "yyyy-MM-dd HH:mm" text. When no listener is set, the pick
 * is dropped.
 */
package jason.alvin.xlxmall.widge;

import android.view.View;

import com.bigkoo.pickerview.TimePickerView;

import java.util.Date;

class DateHourMinuteCallback implements TimePickerView.OnTimeSelectListener {
    final DatePicker owner;

    DateHourMinuteCallback(DatePicker owner) {
        this.owner = owner;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        if (owner.dateTimeListener != null) {
            owner.dateTimeListener.onDateTimeSelected(owner.formatDateHourMinute(date));
        }

    }
}
