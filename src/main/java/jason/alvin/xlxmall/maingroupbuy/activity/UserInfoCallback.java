/*
 * Fetches the user's points for the red-pack buy popup: on status 200 it hands need_money, stored
 * earlier by RedpackDetailCallback, together with the user's points to buyPopup.setPoints; any
 * other status only toasts the server message.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.User;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * @ Description : 获取用户信息
 */
class UserInfoCallback extends com.lzy.okgo.callback.StringCallback {

    final GroupBuy_RedPackActivity activity;

    UserInfoCallback(GroupBuy_RedPackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Gson gson = new Gson();
            User.UserInfo userInfo = gson.fromJson(s, User.UserInfo.class);
            if (userInfo.status == 200) {
                activity.buyPopup.setPoints(activity.need_money, userInfo.list.points);
            } else {
                ToastUtils.show(activity, userInfo.msg);
            }
        } catch (Exception e) {
            // A reply that fails to parse is only printed, so setPoints is not called.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        ToastUtils.show(activity, activity.getString(R.string.okgoFailure));
    }
}
