/*
 * Loads the withdrawal rules for the withdraw screen. With status 200, three text views are filled
 * from the parsed list: a line with the minimum amount and fee, an extra tips line that is
 * emptied, and the amount label with the current balance. Other statuses toast the server's msg,
 * and network errors show the generic failure toast.
 */
package jason.alvin.xlxmall.maincenter.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.User;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 提现规则回调
 */
class WithdrawTipsCallback extends com.lzy.okgo.callback.StringCallback {
    WithdrawTipsCallback(WithdrawMoneyActivity activity) {
        this.activity = activity;
    }

    private final WithdrawMoneyActivity activity;

    @Override
    public void onSuccess(String jsonStr, Call call, Response response) {
        try {
            Gson gson = new Gson();
            User.WithDrawTips withDrawTips = gson.fromJson(jsonStr, User.WithDrawTips.class);
            if(withDrawTips.status == 200) {
                // The rule shows the least amount and the charge that the server sets.
                activity.txWithdrawTips.setText("最低提现金额：¥" + withDrawTips.list.min + "，手续费：¥" + withDrawTips.list.charge);
                // The extra tips line is cleared every time the rules load, so any text shown
                // there before is dropped.
                activity.tx_Tips.setText("");
                activity.tx_TotalMoney.setText("提现金额(当前余额：¥" + withDrawTips.list.money + ")");       // 显示用户的余额等
            } else {
                ToastUtils.show(activity, withDrawTips.msg);
            }
        } catch (Exception e) {}
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        ToastUtils.show(activity, activity.getString(R.string.okgoFailure));
    }
}
