/*
 * Handles the user info reply on the combo order screen. It copies the mobile number and the
 * balance into the activity, passes the balance to the payment list adapter when one exists, asks
 * the user to bind a phone when the mobile number is empty, and shows the number.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.User;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class ComboUserInfoCallback extends com.lzy.okgo.callback.StringCallback {
    final SubmitComboFoodsOrderActivity comboActivity;

    ComboUserInfoCallback(SubmitComboFoodsOrderActivity activity) {
        this.comboActivity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            User.UserInfo bean = new Gson().fromJson(s, User.UserInfo.class);
            if (bean.status == 200) {
                comboActivity.mobile = bean.list.mobile;
                // The balance from list.money is kept in payLogsType.
                comboActivity.payLogsType = bean.list.money;
                // The adapter may not exist yet when this reply arrives. The check then skips the
                // refresh, and the stored value stays on the activity.
                if (comboActivity.orderAdapter != null) {
                    comboActivity.orderAdapter.setMoney(comboActivity.payLogsType);
                    comboActivity.orderAdapter.notifyDataSetChanged();
                }
                // The "" literal comes first, so a null mobile does not throw; a null mobile skips
                // the prompt, but setText still runs.
                if ("".equals(comboActivity.mobile)) {
                    comboActivity.payDialog.showTip("订单提示", "您还未绑定手机号，去绑定");
                }
                comboActivity.tx_BindPhone.setText(comboActivity.mobile);
            } else {
                ToastUtils.showToast(comboActivity, bean.msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        ToastUtils.showToastRes(comboActivity, R.string.okgoFailure);
    }
}
