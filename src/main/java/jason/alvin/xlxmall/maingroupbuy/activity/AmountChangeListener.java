/*
 * Recomputes the combo order total whenever the quantity widget changes, writes the new count and
 * total back into the activity's shared fields, and refreshes the total label and the pay button
 * text.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

import jason.alvin.xlxmall.widge.AmountView;

import java.math.BigDecimal;

class AmountChangeListener implements AmountView.AmountChangeListener {
    final SubmitComboFoodsOrderActivity comboActivity;

    AmountChangeListener(SubmitComboFoodsOrderActivity activity) {
        this.comboActivity = activity;
    }

    @Override
    public void onAmountChange(View view, int amount) {
        // Total is quantity times unit price; for example 3 × 12.5 gives 37.5, which the next
        // lines show as "37.50" after half-up rounding to two decimals.
        comboActivity.totalPrice = amount * comboActivity.price;
        comboActivity.num = amount;
        String totalPrice = new BigDecimal(comboActivity.totalPrice).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        comboActivity.tx_TotalMoney.setText("¥" + totalPrice);
        comboActivity.btnConfirmPay.setText("确认支付" + " ¥" + totalPrice);
    }
}
