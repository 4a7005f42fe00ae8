/*
 * Handles the user profile fetched before booking. On status 200 it copies mobile and money onto
 * the activity, then either prompts the user to bind a phone or continues with issueAppointment;
 * any other status toasts the server msg.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.User;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class UserInfoCallback3 extends com.lzy.okgo.callback.StringCallback {
    final MakeAppointmentActivity activity;

    UserInfoCallback3(MakeAppointmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String json, Call call, Response response) {
        try {
            User.UserInfo info = new Gson().fromJson(json, User.UserInfo.class);
            if (info.status == 200) {
                this.activity.mobile = info.list.mobile;
                this.activity.balance = info.list.money;
                // Only an exact empty string triggers the bind prompt; a null mobile fails equals
                // and falls through to issueAppointment.
                if("".equals(this.activity.mobile))
                {
                    this.activity.shareDialog.showConfirm("V聚提示","您还未绑定手机号，去绑定");
                } else
                this.activity.issueAppointment();
            } else {
                ToastUtils.showToast(this.activity, info.msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // Transport errors show the shared okgoFailure string resource instead of a server
        // message.
        ToastUtils.showToastRes(this.activity, R.string.okgoFailure);
    }
}
