/*
 * Handles the reply to the phone binding request. On status 200 it shows a success toast, may
 * announce the binding, and closes the screen; otherwise it shows the server's message and the
 * screen stays open.
 */
package jason.alvin.xlxmall.maincenter.activity;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.event.message.BindPhoneEvent;
import jason.alvin.xlxmall.model.Result;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

class BindAndCheckPhoneBindCallback extends StringCallback {
  final BindAndCheckPhoneActivity activity;

  BindAndCheckPhoneBindCallback(BindAndCheckPhoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String s, Call call, Response response) {
    try {
      Gson gson = new Gson();
      Result result = gson.fromJson(s, Result.class);
      if (result.status == 200) {
        ToastUtils.show(activity, activity.getString(R.string.BindSuccess));
        // Only flag 1 announces the binding, through a BindPhoneEvent on the default EventBus;
        // with flag 2 the screen simply closes. The post is made before finish is called.
        if (activity.flag == 1) {
          EventBus.getDefault().post(new BindPhoneEvent());
        }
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
