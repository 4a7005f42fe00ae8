/*
 * Handles the order creation response for the goods list screen. On status 200 it opens
 * SubmitMallOrderActivity with the returned order_id; otherwise it shows the server's message as a
 * toast. Network failures show the generic failure toast after LoadingCallback's own error
 * handling runs.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.callback.LoadingCallback;
import jason.alvin.xlxmall.model.Mall;

import okhttp3.Call;
import okhttp3.Response;

class MakeOrderCallback2 extends LoadingCallback {
  final Mall_GoodsFoodListActivity activity;

  /**
   * Two activities are taken: activity1 goes to LoadingCallback, while the first one is used for
   * the intent and the toasts.
   */
  MakeOrderCallback2(Mall_GoodsFoodListActivity activity, Activity activity1) {
    super(activity1);
    this.activity = activity;
  }

  @Override
  public void onSuccess(String s, Call call, Response response) {
    try {
      Mall.MakeOrder_ShopCar makeOrder = new Gson().fromJson(s,Mall.MakeOrder_ShopCar.class);
      if (makeOrder.status == 200){
        //去支付窗口
        String orderId = makeOrder.order_id;
        Intent intent = new Intent(activity,SubmitMallOrderActivity.class);
        intent.putExtra("order_id",orderId);
        activity.startActivity(intent);
      }else {
        jason.alvin.xlxmall.utils.ToastUtils.showToast(activity,makeOrder.msg);
      }
    }catch (Exception e){
      e.printStackTrace();
    }
  }

  @Override
  public void onError(Call call, Response response, Exception e) {
    super.onError(call, response, e);
    jason.alvin.xlxmall.utils.ToastUtils.showToast(activity,activity.getString(R.string.okgoFailure));
  }
}
