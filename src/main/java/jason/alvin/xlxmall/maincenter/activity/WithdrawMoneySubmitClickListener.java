/*
 * Reads the withdrawal amount, trimmed, into activity.money and calls submitWithdraw only when it
 * is not empty. An empty or all-space amount just shows a toast. Nothing else about the amount is
 * checked here.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.callback.ThrottledClickListener;
import jason.alvin.xlxmall.utils.ToastUtils;

/**
 * 提交按钮点击监听器
 */
class WithdrawMoneySubmitClickListener extends ThrottledClickListener {
    WithdrawMoneySubmitClickListener(WithdrawMoneyActivity activity) {
        super();
        this.activity = activity;
    }

    private final WithdrawMoneyActivity activity;

    @Override
    public void onSafeClick(View view) {
        // 得到提现金额
        activity.money = activity.editMoney.getText().toString().trim();
        if("".equals(activity.money)) {
            ToastUtils.show(activity, activity.getString(R.string.CashNotNUll));     // 提示金额不能为空
        } else {
            activity.submitWithdraw();
        }
    }
}
