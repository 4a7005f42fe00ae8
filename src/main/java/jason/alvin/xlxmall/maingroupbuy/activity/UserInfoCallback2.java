/*
 * Loads the user's mobile number and money balance into the in-store pay activity after a user
 * info request. The balance is pushed into the list adapter only if that adapter already exists.
 * An empty mobile opens a password dialog message asking the user to bind a phone. Non-200
 * statuses toast msg, and network errors show the failure resource.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.User;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class UserInfoCallback2 extends com.lzy.okgo.callback.StringCallback {
    final InStorePayActivity activity;

    UserInfoCallback2(InStorePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            User.UserInfo userInfo = new Gson().fromJson(s,
                    User.UserInfo.class);
            if (userInfo.status == 200) {
                activity.mobile = userInfo.list.mobile;
                activity.payInfo = userInfo.list.money;
                if (null != activity.listAdapter) {
                    activity.listAdapter.setMoney(activity.payInfo);
                    activity.listAdapter.notifyDataSetChanged();
                }
                // Only an empty string triggers the prompt; a null mobile skips it.
                if ("".equals(activity.mobile)) {
                    activity.passwordDialog.showMessage("订单提示",
                            "您还未绑定手机号，去绑定");
                }
                activity.tx_BindPhone.setText(activity.mobile);
            } else {
                ToastUtils.show(activity, userInfo.msg);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e1) {
        super.onError(call, response, e1);
        ToastUtils.showResource(activity,R.string.okgoFailure);
    }
}
