/*
 * Handles the reply to a withdrawal request, passing the context on to LoadingCallback. Status 200
 * clears the amount box, leaving the form empty for a new entry. Both success and failure statuses
 * toast the server's msg. A body that fails to parse shows nothing, and network errors show the
 * generic failure toast after the base onError.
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
 * 提交提现数据
 */
class WithdrawResultCallback extends LoadingCallback {
    WithdrawResultCallback(WithdrawMoneyActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    private final WithdrawMoneyActivity activity;

    @Override
    public void onSuccess(String jsonStr, Call call, Response response) {
        try {
            Gson gson = new Gson();
            Result result = gson.fromJson(jsonStr, Result.class);
            if(result.status == 200) {
                activity.editMoney.setText("");
                ToastUtils.show(activity, result.msg);
            } else {
                ToastUtils.show(activity, result.msg);
            }
        } catch (Exception e) {}
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        ToastUtils.show(activity, activity.getString(R.string.okgoFailure));
    }
}
