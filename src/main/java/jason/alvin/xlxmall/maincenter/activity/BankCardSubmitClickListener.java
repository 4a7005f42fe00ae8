/*
 * Checks the bank card form in a fixed order before submitting. First every edit box must be
 * filled, shown by findEmptyEditIndex returning -1. Then a bank must be chosen, and then the
 * agreement box must be ticked. Only when all three pass does it call submitBankCard, and the
 * first check that fails shows its own toast.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

import jason.alvin.xlxmall.callback.ThrottledClickListener;
import jason.alvin.xlxmall.utils.ToastUtils;

/**
 * 监听    确定按钮的点击事件
 */
class BankCardSubmitClickListener extends ThrottledClickListener {
    BankCardSubmitClickListener(BankCardActivity activity) {
        super();
        this.activity = activity;
    }

    private final BankCardActivity activity;

    @Override
    public void onSafeClick(View v) {
        // 检查是否全部输入完毕
        activity.bankName = activity.txBankCardName.getText().toString().trim();
        if(activity.findEmptyEditIndex() == -1) {
            if("".equals(activity.bankName)) {
                // 提示选择银行
                ToastUtils.show(activity, "请选择开户行");
            } else {
                if(activity.cbDefault.isChecked()) {
                    activity.submitBankCard();
                } else {
                    // 提示先同意协议
                    ToastUtils.show(activity, "请先同意《银联用户服务协议》");
                }
            }
        } else {
            // 找出没有输入的内容
            ToastUtils.show(activity, activity.hintMessages[activity.findEmptyEditIndex()]);
        }
    }
}
