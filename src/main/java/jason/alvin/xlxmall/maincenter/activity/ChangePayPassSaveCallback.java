/*
 * Handles the pay password save response. It extends OkGo's StringCallback directly rather than
 * LoadingCallback. Status 200 shows the SaveSuccess text and closes the screen, and any other
 * status shows the server's msg.
 */
package jason.alvin.xlxmall.maincenter.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Result;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 保存请求回调处理器
 */
class ChangePayPassSaveCallback extends com.lzy.okgo.callback.StringCallback {
    final ChangePayPassActivity activity;

    ChangePayPassSaveCallback(ChangePayPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        // Parse failures, or a null result, end in the empty catch, so neither a message nor
        // finish happens.
        try {
            Gson gson = new Gson();
            Result res = gson.fromJson(s, Result.class);
            if (res.status == 200) {
                ToastUtils.show(activity, activity.getString(R.string.SaveSuccess));
                activity.finish();
            } else {
                ToastUtils.show(activity, res.msg);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        // super.onError runs first, and then the generic okgoFailure text is shown.
        super.onError(call, response, e);
        ToastUtils.show(activity, activity.getString(R.string.okgoFailure));
    }
}
