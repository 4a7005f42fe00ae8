/*
 * Receives the day picked in DatePicker.showDatePicker and passes it to the owner's DateListener
 * as yyyy-MM-dd. With no listener set, the pick is dropped.
 */
package jason.alvin.xlxmall.widge;

import android.view.View;

import com.bigkoo.pickerview.TimePickerView;

import java.util.Date;

class DateSelectCallback implements TimePickerView.OnTimeSelectListener {
    final DatePicker owner;

    DateSelectCallback(DatePicker owner) {
        this.owner = owner;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        if (owner.dateListener != null) {
            owner.dateListener.onDateSelected(owner.formatDate(date));
        }
    }
}
