/*
 * Handles a red packet reply for the web share screen on top of LoadingCallback, which receives
 * the activity given to the constructor. A status 200 reply whose message equals the fixed success
 * text marks the packet as received and reveals the red packet view. Every other parsed reply only
 * toasts the server's message.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.app.Activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.callback.LoadingCallback;
import jason.alvin.xlxmall.model.Result;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class WebShareRedPacketCallback2 extends LoadingCallback {

    final WebShareActivity webShareActivity;

    WebShareRedPacketCallback2(WebShareActivity webShareActivity, Activity activity) {
        super(activity);
        this.webShareActivity = webShareActivity;
    }

    @Override
    public void onSuccess(String str, Call call, Response response) {
        try {
            Result result = new Gson().fromJson(str, Result.class);
            if (result.status == 200) {
                // The match is on the exact message text, so status 200 with any other message
                // just toasts it.
                if ("获取红包成功".equals(result.msg)) {
                    // The activity's handler runs before the red packet view is shown.
                    this.webShareActivity.onRedPacketReceived();
                    this.webShareActivity.redPacketView.showView();
                    return;
                } else {
                    ToastUtils.showToast(this.webShareActivity, result.msg);
                    return;
                }
            }
            ToastUtils.showToast(this.webShareActivity, result.msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception exception) {
        // The base error handling runs first, then the generic okgoFailure toast.
        super.onError(call, response, exception);
        ToastUtils.showToast(this.webShareActivity, this.webShareActivity.getString(R.string.okgoFailure));
    }
}
