/*
 * Forwards a two-column linkage picker selection to the PickerHelper's listener as the first and
 * second indices and ignores the third; nothing happens when no listener is set.
 */
package jason.alvin.xlxmall.maincenter.dialog;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;

class LinkageSelectListener implements OptionsPickerView.OnOptionsSelectListener {
    final PickerHelper helper;

    LinkageSelectListener(PickerHelper pickerHelper) {
        helper = pickerHelper;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View view) {
        if (helper.listener != null) {
            helper.listener.onItemPicked(options1, options2);
        }
    }
}
