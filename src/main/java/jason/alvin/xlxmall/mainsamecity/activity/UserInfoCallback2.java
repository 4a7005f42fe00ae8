/*
 * Fetches the user record before payment. With status 200 it stores the returned values in the
 * activity and then either prompts the user to bind a phone or opens the pay popup; any other
 * status toasts the server msg.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.User;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class UserInfoCallback2 extends com.lzy.okgo.callback.StringCallback {
    final SameCityDetailActivity activity;

    UserInfoCallback2(SameCityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String body, Call call, Response response) {
        try {
            User.UserInfo result = new Gson().fromJson(body, User.UserInfo.class);
            if (result.status == 200) {
                this.activity.mobile = result.list.mobile;
                // The activity's phone field receives result.list.money, and showPay below is
                // passed activity.money together with this phone value.
                this.activity.phone = result.list.money;
                // An empty mobile opens commonDialog instead of the pay popup; a null mobile is
                // not equal to "" and so goes on to showPay.
                if ("".equals(this.activity.mobile)) {
                    this.activity.commonDialog.showTips("V聚提示", "您还未绑定手机号，去绑定");
                } else {
                    this.activity.sortPopup.showPay(this.activity.money, this.activity.phone);
                }
            } else {
                ToastUtils.show(this.activity, result.msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // A failure passes the string resource id to showRes rather than a resolved string.
        ToastUtils.showRes(this.activity, R.string.okgoFailure);
    }
}
