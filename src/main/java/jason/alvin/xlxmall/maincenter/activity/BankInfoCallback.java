/*
 * Handles the bank card response for the bank card info screen. It parses the JSON body into
 * User.BankInfo and writes its fields straight into the screen's views; any other status shows the
 * server message instead.
 */
package jason.alvin.xlxmall.maincenter.activity;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.User;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 银行卡信息
 */
class BankInfoCallback extends StringCallback {
  final BankCardInfoActivity activity;

  BankInfoCallback(BankCardInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String s, Call call, Response response) {
    try {
      Gson gson = new Gson();
      User.BankInfo bankInfo = gson.fromJson(s, User.BankInfo.class);
      if (bankInfo.status == 200) {
        String bank_num = bankInfo.list.bank_num;
        // Keeps the first three characters and everything from index 13 on. For example, a
        // 19-character number 6222021234567890123 becomes 622 **** **** **** 890123. A number
        // shorter than 13 characters throws here, and the catch below leaves the views untouched.
        String numFormat = bank_num.substring(0, 3) + " **** **** **** " + bank_num.substring(13);
        activity.txBankCardName.setText(bankInfo.list.bank_name);
        activity.txBankCardNumber.setText(numFormat);
        activity.txType.setText(bankInfo.list.bank_realname);
        activity.textTips.setText("只能绑定一张储蓄卡，\n账户提现可以使用该银行卡，请仔细检查对应信息是否正确；\n若有疑问，请拨打客服热线：" + bankInfo.list.p_mobile);
      } else {
        ToastUtils.show(activity, bankInfo.msg);
      }
    } catch (Exception e) {

    }
  }

  @Override
  public void onError(Call call, Response response, Exception e) {
    super.onError(call, response, e);
    ToastUtils.show(activity, activity.getString(R.string.okgoFailure));
  }
}
