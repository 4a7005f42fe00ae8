/*
 * Pay button handler for the combo order screen, built on the throttled click base class.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

import jason.alvin.xlxmall.callback.ThrottledClickListener;

class ComboNoDoubleClickListener extends ThrottledClickListener {
    final SubmitComboFoodsOrderActivity comboActivity;

    ComboNoDoubleClickListener(SubmitComboFoodsOrderActivity activity) {
        this.comboActivity = activity;
    }

    @Override
    public void onSafeClick(View view) {
        // The activity's source value picks the payment call: 0 runs payTuan, and any other value
        // runs payOrder.
        if (comboActivity.source == 0) {
            comboActivity.payTuan();
        } else {
            comboActivity.payOrder();
        }
    }
}
