/*
 * Routes a single-column picker selection by the mode fixed at construction. MODE_HOURS calls
 * onHourPicked and MODE_MINUTES calls onMinutePicked, each with the first column's index.
 */
package jason.alvin.xlxmall.maincenter.dialog;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;

class OptionsSelectListener implements OptionsPickerView.OnOptionsSelectListener {
    final PickerHelper helper;
    final int mode;

    OptionsSelectListener(PickerHelper pickerHelper, int i) {
        helper = pickerHelper;
        mode = i;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View view) {
        // The listener is read at selection time, so it can be set after the picker is shown; any
        // other mode matches no case and calls nothing.
        switch (mode) {

            case PickerHelper.MODE_HOURS:
                if (helper.listener != null) {
                    helper.listener.onHourPicked(options1);
                }
                break;
            case PickerHelper.MODE_MINUTES:
                if (helper.listener != null) {
                    helper.listener.onMinutePicked(options1);
                }
                break;
        }
    }
}
