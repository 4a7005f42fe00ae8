/*
 * Loads the user profile for the mall order screen. It parses the response into User.UserInfo and
 * stores the mobile number and balance on the activity. It then pushes the balance into the
 * payment-method adapter and shows the bound phone number. If the mobile number is an empty
 * string, it also opens a tip dialog asking the user to bind a phone.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.User;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class SubmitMallOrderUserInfoCallback extends com.lzy.okgo.callback.StringCallback {
    final SubmitMallOrderActivity activity;

    SubmitMallOrderUserInfoCallback(SubmitMallOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Gson gson = new Gson();
            User.UserInfo userInfo = gson.fromJson(s, User.UserInfo.class);
            if (userInfo.status == 200) {
                activity.mobile = userInfo.list.mobile;
                activity.extraInfo = userInfo.list.money;
                // The adapter may still be null when this response arrives; the balance stays in
                // extraInfo either way.
                if (activity.payWayAdapter != null) {
                    activity.payWayAdapter.setMoney(activity.extraInfo);
                    activity.payWayAdapter.notifyDataSetChanged();
                }
                // Only an empty string opens the prompt; a null mobile does not.
                if ("".equals(activity.mobile)) {
                    activity.loadingDialog.showTipDialog("订单提示", "您还未绑定手机号，去绑定");
                }
                activity.tx_BindPhone.setText(activity.mobile);
            } else {
                ToastUtils.showToast(activity, userInfo.msg);
            }
        } catch (Exception e) {
            // Parse failures are only logged, so the phone label and balance keep their previous
            // values.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        ToastUtils.showToastRes(activity, R.string.okgoFailure);
    }
}
