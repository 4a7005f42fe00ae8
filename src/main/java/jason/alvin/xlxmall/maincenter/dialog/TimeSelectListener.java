/*
 * Receives the time picker's confirmed Date, formats it to HH:mm through PickerHelper.formatTime,
 * and passes the string to the helper's listener when one is set.
 */
package jason.alvin.xlxmall.maincenter.dialog;

import android.view.View;

import com.bigkoo.pickerview.TimePickerView;

import java.util.Date;

class TimeSelectListener implements TimePickerView.OnTimeSelectListener {
    final PickerHelper helper;

    TimeSelectListener(PickerHelper pickerHelper) {
        helper = pickerHelper;
    }

    @Override
    public void onTimeSelect(Date date, View view) {
        if (helper.listener != null) {
            helper.listener.onTimePicked(helper.formatTime(date));
        }
    }
}
