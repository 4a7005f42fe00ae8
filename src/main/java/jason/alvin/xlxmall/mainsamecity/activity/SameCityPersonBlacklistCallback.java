/*
 * Handles the server reply to a blacklist request on the person screen. A 200 status goes on to
 * add the viewed user to the RongIM blacklist, and SameCityPersonBlacklistOperationCallback
 * reports that result. Any other status toasts the server message, and a parse exception is
 * ignored.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.app.Activity;

import com.google.gson.Gson;

import io.rong.imkit.RongIM;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.callback.LoadingCallback;
import jason.alvin.xlxmall.model.Result;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class SameCityPersonBlacklistCallback extends LoadingCallback {
    final SameCityPersonActivity activity;

    /**
     * The second activity is handed to LoadingCallback. The first is kept for toasts and for
     * reading user_id.
     */
    SameCityPersonBlacklistCallback(SameCityPersonActivity activity, Activity activity2) {
        super(activity2);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Result result = new Gson().fromJson(s, Result.class);
            if (result.status == 200) {
                // The server Result is passed along so that its message is shown only after the IM
                // call succeeds.
                RongIM.getInstance().addToBlacklist(activity.user_id, new SameCityPersonBlacklistOperationCallback(this, result));
            } else {
                ToastUtils.show(activity, result.msg);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // On a network failure, the base class's error handling runs first, then the okgoFailure
        // string is toasted.
        ToastUtils.show(activity, activity.getString(R.string.okgoFailure));
    }
}
