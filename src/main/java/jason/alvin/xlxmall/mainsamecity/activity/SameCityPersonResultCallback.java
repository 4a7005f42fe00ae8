/*
 * Handles a plain Result reply on the person screen. Whatever the status, the server's msg is
 * toasted, and a parse exception is ignored. Network errors run LoadingCallback's handling and
 * then toast the okgoFailure string.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.app.Activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.callback.LoadingCallback;
import jason.alvin.xlxmall.model.Result;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class SameCityPersonResultCallback extends LoadingCallback {
    final SameCityPersonActivity activity;

    /**
     * The second activity goes to LoadingCallback. The first is the screen used for the toasts.
     */
    SameCityPersonResultCallback(SameCityPersonActivity activity, Activity activity2) {
        super(activity2);
        this.activity = activity;
    }


    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Result result = new Gson().fromJson(s, Result.class);
            if (result.status == 200) {
                ToastUtils.show(activity, result.msg);
            } else {
                ToastUtils.show(activity, result.msg);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        ToastUtils.show(activity, activity.getString(R.string.okgoFailure));
    }
}
