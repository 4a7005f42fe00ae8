/*
 * Fetches the user's profile for the detail screen and picks the next step. On status 200 it
 * stores the mobile and money fields, then shows a phone-binding tip or opens the password dialog.
 * Other statuses toast the server message, a parse failure only prints the stack trace, and a
 * connection error toasts the okgoFailure resource.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.User;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 用户信息获取
 *
 */
class UserInfoCallback extends com.lzy.okgo.callback.StringCallback {

    final PinTuanDetailActivity activity;

    UserInfoCallback(PinTuanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            User.UserInfo userInfo = new Gson().fromJson(s, User.UserInfo.class);
            if (userInfo.status == 200) {
                activity.mobile = userInfo.list.mobile;
                // orderCode receives the profile's money value and goes to the password dialog
                // next to the item price held in activity.money.
                activity.orderCode = userInfo.list.money;
                // Only the empty string leads to the bind tip; a null mobile goes to the password
                // dialog.
                if ("".equals(activity.mobile)) {
                    activity.shareDialog.showTip("V聚提示", "您还未绑定手机号，去绑定");
                } else {
                    activity.passwordDialog.show(activity.money, activity.orderCode);
                }
            } else {
                ToastUtils.show(activity, userInfo.msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        ToastUtils.showRes(activity, R.string.okgoFailure);
    }
}
