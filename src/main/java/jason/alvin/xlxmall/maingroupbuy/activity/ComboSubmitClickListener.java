/*
 * Submit button handler for the combo order screen. It picks the request by the activity's source
 * value: 0 calls buyTuan, and any other value calls loadTuanPayInfo. Unlike the pay button
 * listener, it is not throttled.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

class ComboSubmitClickListener implements View.OnClickListener{

    final SubmitComboFoodsOrderActivity comboActivity;

    ComboSubmitClickListener(SubmitComboFoodsOrderActivity activity) {
        this.comboActivity = activity;
    }

    @Override
    public void onClick(View view) {

        if (comboActivity.source == 0) {
            comboActivity.buyTuan();
        } else {
            comboActivity.loadTuanPayInfo();
        }

    }
}
