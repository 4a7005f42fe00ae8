/*
 * Reports the result of sending a verification code for BankCardActivity. Status 200 shows the
 * code-sent string, any other status shows the server's msg, and a network error shows the generic
 * failure string.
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

class CheckCodeCallback extends LoadingCallback {

    final BankCardActivity activity;

    CheckCodeCallback(BankCardActivity activity, Activity context) {
        // The separate Activity goes to LoadingCallback, while the BankCardActivity is kept for
        // toasts and string lookups.
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Gson gson = new Gson();
            Result result = gson.fromJson(s, Result.class);
            if (result.status == 200) {
                ToastUtils.showToast(activity, activity.getString(R.string.CheckCodeOverSend));
            } else {
                ToastUtils.showToast(activity, result.msg);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        // The parent handler runs before the failure toast is shown.
        super.onError(call, response, e);
        ToastUtils.showToast(activity, activity.getString(R.string.okgoFailure));
    }
}
