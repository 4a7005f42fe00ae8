/*
 * Shows the outcome of a StoreEnterActivity request as a toast. The toast carries the server's msg
 * when the body parses, and the okgoFailure string resource when the request itself fails.
 */
package jason.alvin.xlxmall.maincenter.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Result;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class StoreResultCallback extends com.lzy.okgo.callback.StringCallback {
    final StoreEnterActivity activity;

    StoreResultCallback(StoreEnterActivity storeEnterActivity) {
        this.activity = storeEnterActivity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Result result = new Gson().fromJson(s, Result.class);
            // Status 200 and every other status take the same path here, so the user sees only the
            // message text and no separate success action runs.
            if (result.status == 200) {
                ToastUtils.showToast(activity, result.msg);
            } else {
                ToastUtils.showToast(activity, result.msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        ToastUtils.showToast(activity, activity.getString(R.string.okgoFailure));
    }
}
