/*
 * Reads the amount and remark fields into the activity, trimming whitespace, then starts payment
 * through one of two activity methods. An empty amount only shows a toast. Otherwise source 1
 * calls agentPay and any other source calls submitShopPay; clicks arrive through onSafeClick of
 * the throttled base.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

import jason.alvin.xlxmall.callback.ThrottledClickListener;
import jason.alvin.xlxmall.utils.ToastUtils;

class PayButtonClickListener extends ThrottledClickListener {
    final InStorePayActivity activity;

    PayButtonClickListener(InStorePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View view) {
        activity.money = activity.editMoney.getText().toString().trim();
        activity.order_info = activity.remarkEdit.getText().toString().trim();
        if ("".equals(activity.money)) {
            ToastUtils.show(activity, "金额不能为空");
        } else {
            if (activity.source == 1) {
                activity.agentPay();
            } else {
                activity.submitShopPay();
            }
        }
    }
}
