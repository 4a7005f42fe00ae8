/*
 * Handles the bank info response for BankCardActivity. The JSON is parsed into User.BankInfo. On
 * status 200 the holder name, masked card number, masked ID number and bank name go into the
 * activity's edits list and views, so that list's order must stay card number, name, ID number.
 * Any other status shows the server's msg, and a network error shows the generic failure string.
 */
package jason.alvin.xlxmall.maincenter.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.User;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class BankInfoCallback2 extends com.lzy.okgo.callback.StringCallback {

    final BankCardActivity activity;

    BankInfoCallback2(BankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Gson gson = new Gson();
            User.BankInfo bankInfo = gson.fromJson(s, User.BankInfo.class);
            if (bankInfo.status == 200) {
                //设置卡户名
                activity.edits.get(1).setText(bankInfo.list.bank_realname);
                //---设置卡号---
                String num = bankInfo.list.bank_num;
                if (num.length() > 0) {
                    // Keeps the first 3 characters and everything from index 13, so
                    // 1234567890123456789 becomes 123 **** **** **** 456789; it is set as a hint,
                    // so the field itself stays empty for new input.
                    num = num.substring(0, 3) + " **** **** **** " + num.substring(13);
                    activity.edits.get(0).setHint(num);
                }
                //---设置身份证号---
                String idNum = bankInfo.list.id_number;
                if (idNum.length() > 0) {
                    // Same masking with the first 4 characters and everything from index 14:
                    // 123456789012345678 becomes 1234 ***** ***** 5678.
                    idNum = idNum.substring(0, 4) + " ***** ***** " + idNum.substring(14);
                    activity.edits.get(2).setHint(idNum);
                }
                //设置银行名称
                activity.bankName = bankInfo.list.bank_name;
                activity.txBankCardName.setText(activity.bankName);
            } else {
                ToastUtils.showToast(activity, bankInfo.msg);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        ToastUtils.showToast(activity, activity.getString(R.string.okgoFailure));
    }
}
