/*
 * Shows the user's bank card on the withdraw screen. With status 200, an empty bank_num switches
 * to the no-card layout, and any other value shows the card layout with the bank name and the last
 * four digits in parentheses. Other statuses toast the server's msg, and network failures show the
 * generic failure toast after the base onError.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.User;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 得到银行卡信息
 */
class WithdrawBankInfoCallback extends com.lzy.okgo.callback.StringCallback {
    WithdrawBankInfoCallback(WithdrawMoneyActivity activity) {
        this.activity = activity;
    }

    private final WithdrawMoneyActivity activity;

    @Override
    public void onSuccess(String jsonStr, Call call, Response response) {
        try {
            Gson gson = new Gson();
            User.BankInfo bankInfo = gson.fromJson(jsonStr, User.BankInfo.class);
            if(bankInfo.status == 200) {
                if("".equals(bankInfo.list.bank_num)) {         // 如果银行卡号为空字符串
                    // The two layouts are always toggled as a pair, so only one of them is
                    // visible.
                    activity.layHaveCard.setVisibility(View.GONE);
                    activity.layNoHaveCard.setVisibility(View.VISIBLE);
                } else {
                    activity.layHaveCard.setVisibility(View.VISIBLE);
                    activity.layNoHaveCard.setVisibility(View.GONE);
                    String bankNum = bankInfo.list.bank_num;
                    // Keeps the last four characters: 1234567890123456 gives 3456, shown as the
                    // bank name followed by (3456).
                    bankNum = bankNum.substring(bankNum.length() - 4, bankNum.length());
                    activity.txBankCardName.setText(bankInfo.list.bank_name + "(" + bankNum + ")");
                }
            } else {
                ToastUtils.show(activity, bankInfo.msg);
            }
        } catch (Exception e) {}
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        ToastUtils.show(activity, activity.getString(R.string.okgoFailure));
    }
}
