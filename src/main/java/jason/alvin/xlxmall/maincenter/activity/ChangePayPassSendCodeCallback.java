/*
 * Handles the SMS code request response. Status 200 shows the CheckCodeOverSend text but does not
 * finish, so the screen stays open for the code to be entered, while other statuses show the
 * server's msg. It extends LoadingCallback and is built with the activity that hosts the loading
 * state.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.app.Activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.callback.LoadingCallback;
import jason.alvin.xlxmall.model.Result;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 发送验证码回调处理器
 */
class ChangePayPassSendCodeCallback extends LoadingCallback {
    final ChangePayPassActivity activity;

    ChangePayPassSendCodeCallback(ChangePayPassActivity activity, Activity loadingActivity) {
        super(loadingActivity);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        // Malformed or empty bodies throw into the empty catch and show nothing.
        try {
            Gson gson = new Gson();
            Result res = gson.fromJson(s, Result.class);
            if (res.status == 200) {
                ToastUtils.show(activity, activity.getString(R.string.CheckCodeOverSend));
            } else {
                ToastUtils.show(activity, res.msg);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        // super.onError runs before the generic okgoFailure text.
        super.onError(call, response, e);
        ToastUtils.show(activity, activity.getString(R.string.okgoFailure));
    }
}
