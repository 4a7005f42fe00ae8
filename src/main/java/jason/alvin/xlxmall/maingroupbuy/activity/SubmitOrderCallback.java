/*
 * Turns a submit reply for SubmitComboFoodsOrderActivity into a result dialog shown through the
 * activity's payPresenter. The parsed result is stored on the activity first. Status 200 shows the
 * message with one pair of button labels and mode 1, and any other status uses another pair with
 * mode 0. Parse errors are only printed, and network errors show a toast.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class SubmitOrderCallback extends com.lzy.okgo.callback.StringCallback {
  final SubmitComboFoodsOrderActivity activity;

  SubmitOrderCallback(SubmitComboFoodsOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String s, Call call, Response response) {
        try {
            Order.GroupBuyOrderSubmitResult submitResult = new Gson().fromJson(s, Order.GroupBuyOrderSubmitResult.class);
            activity.submitResult = submitResult;
            if (submitResult.status == 200) {

                activity.payPresenter.showResultDialog("支付结果", submitResult.msg , "返回上一页",
                        "查看支付结果", 1);
            } else {
                activity.payPresenter.showResultDialog("支付结果", submitResult.msg, "重新支付",
                        "我已支付", 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        ToastUtils.show(activity, activity.getString(R.string.okgoFailure));
    }
}
