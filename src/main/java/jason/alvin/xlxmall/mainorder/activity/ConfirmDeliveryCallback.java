/*
 * Handles the reply to a delivery action request on OrderDetailDeliveryActivity. It shows the
 * server's message and, on status 200, reloads the detail.
 */
package jason.alvin.xlxmall.mainorder.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Result;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Shows the server's answer; on status 200 the detail reloads to show the delivery's new state.
 */
class ConfirmDeliveryCallback extends com.lzy.okgo.callback.StringCallback {
    final OrderDetailDeliveryActivity activity;

    ConfirmDeliveryCallback(OrderDetailDeliveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Result result = new Gson().fromJson(s, Result.class);
            // The message is shown for every parsed reply, success or not.
            ToastUtils.showToast(activity, result.msg);
            if (result.status == 200) {
                activity.loadOrderDetail();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        // super runs the base callback's own error handling before the generic failure toast.
        super.onError(call, response, e);
        ToastUtils.showToast(activity, activity.getString(R.string.okgoFailure));
    }
}
