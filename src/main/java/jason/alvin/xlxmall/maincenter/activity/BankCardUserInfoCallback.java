/*
 * Loads the user's profile for the bank card screen and keeps the phone number in activity.mobile,
 * which the send-code listener validates later. With status 200, a non-empty number is shown
 * masked in the fourth edit box, and an empty number prompts the user to bind a phone first. Any
 * other status shows the server's msg. Parse errors are only printed.
 */
package jason.alvin.xlxmall.maincenter.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.User;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 用户信息回调
 */
class BankCardUserInfoCallback extends com.lzy.okgo.callback.StringCallback {
    BankCardUserInfoCallback(BankCardActivity activity) {
        this.activity = activity;
    }

    private final BankCardActivity activity;

    @Override
    public void onSuccess(String jsonStr, Call call, Response response) {
        try {
            Gson gson = new Gson();
            User.UserInfo userInfo = gson.fromJson(jsonStr, User.UserInfo.class);
            if(userInfo.status == 200) {
                activity.mobile = userInfo.list.mobile;
                if(activity.mobile.length() > 0) {
                    String str = userInfo.list.mobile;
                    // Keeps the first three characters and everything from index 7 on: 12345678901
                    // becomes 123****8901.
                    activity.edits.get(3).setText(str.substring(0, 3) + "****" + str.substring(7));
                }
                if("".equals(activity.mobile)) {
                    ToastUtils.show(activity, "请先绑定手机号");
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
