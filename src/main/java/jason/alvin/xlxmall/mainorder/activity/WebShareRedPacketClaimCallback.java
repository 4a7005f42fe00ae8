/*
 * Red packet claim reply handler for the web share screen, extending LoadingCallback with the
 * given activity. Only status 200 plus the exact success message calls onRedPacketReceived and
 * then shows redPacketView. Non-200 replies, and 200 replies with another message, toast
 * result.msg.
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

class WebShareRedPacketClaimCallback extends LoadingCallback {

    final WebShareActivity webShareActivity;

    WebShareRedPacketClaimCallback(WebShareActivity webShareActivity, Activity activity) {
        super(activity);
        this.webShareActivity = webShareActivity;
    }

    @Override
    public void onSuccess(String str, Call call, Response response) {
        try {
            Result result = new Gson().fromJson(str, Result.class);
            // For example, {status 200, msg equal to the success text} reveals the packet, {status
            // 200, msg "x"} toasts "x", and {status 500, msg "y"} falls through to toast "y".
            if (result.status == 200) {
                if ("获取红包成功".equals(result.msg)) {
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
        // After the base class reacts, the generic failure string is toasted.
        super.onError(call, response, exception);
        ToastUtils.showToast(this.webShareActivity, this.webShareActivity.getString(R.string.okgoFailure));
    }
}
