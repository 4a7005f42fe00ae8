/*
 * Recomputes the group-buy order total each time the quantity widget changes. It stores the
 * quantity and total on the activity and shows the total with two decimals on both the total label
 * and the pay button.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

import jason.alvin.xlxmall.widge.AmountView;

import java.text.DecimalFormat;

class SubmitPinTuanOrderAmountChangeListener implements AmountView.AmountChangeListener {
    final SubmitPinTuanOrderActivity activity;

    SubmitPinTuanOrderAmountChangeListener(SubmitPinTuanOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAmountChange(View view, int amount) {
        activity.totalPrice = amount * activity.price;
        activity.num = amount;
        // The pattern always prints at least one integer digit and exactly two decimals. For
        // example, amount 3 and price 19.9 give a total of 59.7, shown as ¥59.70.
        DecimalFormat df = new DecimalFormat("##0.00");
        String monetaryUnit = df.format(activity.totalPrice);
        activity.tx_TotalMoney.setText("¥" + monetaryUnit);
        activity.btnConfirmPay.setText("确认支付 ¥" + monetaryUnit);
    }
}
