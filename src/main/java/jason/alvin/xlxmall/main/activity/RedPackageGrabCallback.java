/*
 * Handles the result of a grab request through LoadingCallback. Status 200 reloads the red package
 * detail and hides redPackHelper, and any other status toasts the server message.
 */
package jason.alvin.xlxmall.main.activity;

import android.app.Activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.callback.LoadingCallback;
import jason.alvin.xlxmall.model.Result;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class RedPackageGrabCallback extends LoadingCallback {
    final RedPackageActivity activity;

    RedPackageGrabCallback(RedPackageActivity activity, Activity ac) {
        // ac goes to LoadingCallback, while activity is kept for the follow-up calls and toasts.
        super(ac);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Result data = new Gson().fromJson(s, Result.class);
            if (data.status == 200) {
                activity.loadDetail();
                activity.redPackHelper.hide();
            } else {
                ToastUtils.showToast(activity, data.msg);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // A network error toasts the generic failure string. Parse errors in onSuccess are
        // swallowed with no message.
        ToastUtils.showToast(activity, activity.getString(R.string.okgoFailure));
    }
}
