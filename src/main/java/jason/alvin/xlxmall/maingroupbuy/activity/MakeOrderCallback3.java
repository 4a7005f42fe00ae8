/*
 * Handles the reply to an order-creation request from the seat-and-food screen. On status 200 it
 * reads the new order id, opens SubmitSeatAndFoodOrderActivity with that id under the extra key
 * order_id, and shows the server message. Any other status only shows the message.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.content.Intent;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.SeatAndFood;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class MakeOrderCallback3 extends StringCallback {


    /**
     * 加载数据成功回调
     *
     * @param s    需要解析的数据
     * @param call 请求的 call
     */
    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            SeatAndFood.MakeOrder order = new Gson().fromJson(s, SeatAndFood.MakeOrder.class);
            if (order.status == 200) {
                String orderId = order.list.order_id;
                Intent intent = new Intent(activity, SubmitSeatAndFoodOrderActivity.class);
                // The receiving screen has to read the id under this same key.
                intent.putExtra("order_id", orderId);
                activity.startActivity(intent);
                ToastUtils.show(activity, order.msg);
            } else {
                ToastUtils.show(activity, order.msg);
            }
        } catch (Exception e) {
            // If the reply cannot be parsed or has no list, only the stack trace is printed. No
            // screen opens and no toast appears.
            e.printStackTrace();
        }
    }


    /**
     * 加载失败的错误回调
     *
     * @param call 请求的
     * @param e    异常
     */

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // A request failure shows the generic failure string from resources.
        ToastUtils.show(activity, activity.getString(R.string.okgoFailure));
    }

    MakeOrderCallback3(OrderSeatAndFoodActivity activity) {
        super();
        this.activity = activity;
    }

    final OrderSeatAndFoodActivity activity;
}
