/*
 * Handles a reply in the share page's red-packet flow. On status 200 with the expected message it
 * tells the activity and shows the red-packet view; otherwise it toasts the server's message.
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

class WebShareRedPacketCallback extends LoadingCallback {
  final WebShareActivity activity;
  
  WebShareRedPacketCallback(WebShareActivity activity, Activity hostActivity) {
    // The host activity goes to LoadingCallback; the share activity is kept for handling the
    // result.
    super(hostActivity);
    this.activity = activity;
  }

  @Override
  public void onSuccess(String s, Call call, Response response) {
    try {
      Result result = (new Gson()).fromJson(s, Result.class);
      if (result.status == 200) {
        // Status 200 alone is not enough: only this exact msg text counts as success, and any
        // other text is toasted.
        if ("获取红包成功".equals(result.msg)) {
          // onRedPacketReceived runs before the red-packet view is shown.
          activity.onRedPacketReceived();
          activity.redPacketView.showView();
        } else {
          ToastUtils.show(activity, result.msg);
        }
      } else {
        ToastUtils.show(activity, result.msg);
      }
    } catch (Exception ex) {
      // A reply that fails to parse is only logged, with no toast.
      ex.printStackTrace();
    }

  }

  @Override
  public void onError(Call call, Response response, Exception e) {
    super.onError(call, response, e);
    ToastUtils.show(activity, activity.getString(R.string.okgoFailure));
  }
}
