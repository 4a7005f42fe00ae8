/*
 * Processes the server reply to a MessageHandleActivity request. On a 200 status the row at
 * activity.position is removed from auditAdapter; the server message is toasted in both cases, and
 * a failed request toasts the okgoFailure string.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Result;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class MessageHandleCallback extends com.lzy.okgo.callback.StringCallback {

  final MessageHandleActivity activity;

  MessageHandleCallback(MessageHandleActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String t, Call call, Response response) {
    try {
      Gson gson = new Gson();
      Result result = gson.fromJson(t, Result.class);
      if (result.status == 200) {
        // Removal uses activity.position, not anything in the reply, so that field must still
        // point at the row the request was about.
        activity.auditAdapter.remove(activity.position);
        ToastUtils.showToast(activity, result.msg);
      } else {
        ToastUtils.showToast(activity, result.msg);
      }
    } catch (Exception e) {

    }
  }

  @Override
  public void onError(Call call, Response response, Exception e) {
    super.onError(call, response, e);
    ToastUtils.showToast(activity, activity.getString(R.string.okgoFailure));
  }
}
