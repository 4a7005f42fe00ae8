/*
 * Fills SettingActivity's profile screen from a user-info reply. It stores the mobile number and
 * nickname on the activity, then shows a masked phone number, the nickname, the WeChat binding
 * state and a round avatar. Any status other than 200 shows the reply's msg instead. Exceptions
 * are printed to the log.
 */
package jason.alvin.xlxmall.maincenter.activity;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.User;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class SettingUserInfoCallback extends com.lzy.okgo.callback.StringCallback {
    final SettingActivity activity;

    SettingUserInfoCallback(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void onSuccess(String str, Call call, Response response) {
        try {
            String maskedMobile;
            User.UserInfo userInfo = new Gson().fromJson(str, User.UserInfo.class);
            if (userInfo.status == 200) {
                // The full number is kept on the activity, and only the masked copy below is shown
                // on screen.
                this.activity.mobile = userInfo.list.mobile;
                // Hide the middle four digits of the phone number
                maskedMobile = this.activity.mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
                this.activity.txPhoneNumber.setText(maskedMobile);
                this.activity.nickName = userInfo.list.nickname;
                this.activity.txUserName.setText(this.activity.nickName);
                // A weixin value of 1 shows 已绑定. Any other value shows 未绑定.
                if (userInfo.list.weixin == 1) {
                    this.activity.txBindStatus.setText("已绑定");
                } else {
                    this.activity.txBindStatus.setText("未绑定");
                }
                // The default avatar drawable is shown while the image loads and stays if the face
                // URL fails to load.
                com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().circleCrop().error(R.drawable.mrtxnan).placeholder(R.drawable.mrtxnan);
                Glide.with(this.activity).load(userInfo.list.face).apply(options).into(this.activity.imgUserIcon);
                return;
            }
            ToastUtils.showToast(this.activity, userInfo.msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception exception) {
        super.onError(call, response, exception);
        // The request itself failed, so the toast uses the okgoFailure resource instead of a
        // server message.
        ToastUtils.showToastRes(this.activity, R.string.okgoFailure);
    }
}
