/*
 * Handles the server's reply after an avatar file is uploaded from SettingActivity. On status 200
 * it shows the message and draws the same local file into the avatar view. On any other status it
 * shows only the message.
 */
package jason.alvin.xlxmall.maincenter.activity;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Result;
import jason.alvin.xlxmall.utils.ToastUtils;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

class SettingAvatarUploadCallback extends com.lzy.okgo.callback.StringCallback {
    /**
     * This is the file that was sent. It is kept so the avatar can be shown from disk once the
     * server accepts it.
     */
    final File file;
    final SettingActivity activity;

    SettingAvatarUploadCallback(SettingActivity settingActivity, File file) {
        this.activity = settingActivity;
        this.file = file;
    }

    @Override
    public void onSuccess(String str, Call call, Response response) {
        try {
            Result result = new Gson().fromJson(str, Result.class);
            if (result.status == 200) {
                ToastUtils.showToast(this.activity, result.msg);
                // The local file is loaded, not a URL from the reply, so the view updates without
                // downloading the image again.
                Glide.with(this.activity).load(this.file).into(this.activity.imgUserIcon);
                return;
            }
            ToastUtils.showToast(this.activity, result.msg);
        } catch (Exception e) {
        }
    }

    @Override
    public void onError(Call call, Response response, Exception exception) {
        // The request itself failed, so the user sees the generic okgoFailure string instead of a
        // server message.
        super.onError(call, response, exception);
        SettingActivity settingActivity = this.activity;
        String string = this.activity.getString(R.string.okgoFailure);
        ToastUtils.showToast(settingActivity, string);
    }
}
