/*
 * Handles the reply to the verification-code check. On status 200 it opens ForgetPassActivity and
 * closes this screen; otherwise it shows the server message. The second constructor argument goes
 * only to the LoadingCallback base.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.callback.LoadingCallback;
import jason.alvin.xlxmall.model.Result;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class BindAndCheckPhoneCheckCallback extends LoadingCallback {
  final BindAndCheckPhoneActivity activity;

  BindAndCheckPhoneCheckCallback(BindAndCheckPhoneActivity activity, Activity act) {
    super(act);
    this.activity = activity;
  }

  @Override
  public void onSuccess(String s, Call call, Response response) {
    try {
      Gson gson = new Gson();
      Result result = gson.fromJson(s, Result.class);
      if (result.status == 200) {
        ToastUtils.show(activity, activity.getString(R.string.CheckSuccess));
        Intent intent = new Intent(activity, ForgetPassActivity.class);
        // activity.mobile holds the number the send-code click read from the first input field,
        // and ForgetPassActivity receives it under the key mobile.
        intent.putExtra("mobile", activity.mobile);
        activity.startActivity(intent);
        activity.finish();
      } else {
        ToastUtils.show(activity, result.msg);
      }
    } catch (Exception e) {

    }
  }

  @Override
  public void onError(Call call, Response response, Exception e) {
    super.onError(call, response, e);
    ToastUtils.show(activity, activity.getString(R.string.okgoFailure));
  }
}
