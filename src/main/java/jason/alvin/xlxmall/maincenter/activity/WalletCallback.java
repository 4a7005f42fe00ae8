/*
 * Fills WalletActivity from the wallet response. On status 200 it shows the total, stores and
 * shows the share and recommend amounts, and stores the bank-card status on the activity. A
 * non-200 status shows the server's msg, and a failed request shows okgoFailure.
 */
package jason.alvin.xlxmall.maincenter.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.User;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class WalletCallback extends com.lzy.okgo.callback.StringCallback {
    final WalletActivity activity;

    WalletCallback(WalletActivity walletActivity) {
        this.activity = walletActivity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            User.Wallet wallet = new Gson().fromJson(s, User.Wallet.class);
            if (wallet.status == 200) {
                activity.txTotalMoney.setText(wallet.list.money);
                // The two amounts are kept as activity fields as well as displayed, so they remain
                // readable on the activity after this callback returns.
                activity.shareMoney = wallet.list.red;
                activity.inviteMoney = wallet.list.recommend;
                activity.txShareMoney.setText(activity.shareMoney);
                activity.txRecommendMoney.setText(activity.inviteMoney);
                activity.bankCardStatus = wallet.list.bank;
            } else {
                ToastUtils.showToast(activity, wallet.msg);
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
