/*
 * Loads the member info for the pay password screen. On status 200 it stores list.mobile in the
 * activity and writes it into the first input, and other statuses show the server's msg.
 */
package jason.alvin.xlxmall.maincenter.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.User;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 用户信息回调处理器
 */
class ChangePayPassUserInfoCallback extends com.lzy.okgo.callback.StringCallback {
    final ChangePayPassActivity activity;

    ChangePayPassUserInfoCallback(ChangePayPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Gson gson = new Gson();
            User.UserInfo info = gson.fromJson(s, User.UserInfo.class);
            if (info.status == 200) {
                // ChangePayPassSendCodeClick checks this field, so until this runs that click sees
                // whatever value the activity started with.
                activity.mobile = info.list.mobile;
                activity.edits.get(0).setText(activity.mobile);
            } else {
                ToastUtils.show(activity, info.msg);
            }
        } catch (Exception e) {
            // Here failures are printed with their stack trace, whereas the other callbacks drop
            // them.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // Passes the resource id to showRes instead of resolving the string first.
        ToastUtils.showRes(activity, R.string.okgoFailure);
    }
}
