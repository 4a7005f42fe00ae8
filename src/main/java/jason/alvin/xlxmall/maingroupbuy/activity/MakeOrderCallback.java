/*
 * Handles the reply to a create-order request from the goods detail screen. A 200 status carries
 * an order_id, which is passed as an extra to SubmitMallOrderActivity; the detail screen stays
 * open underneath. Other statuses toast the server msg. Parse errors are only printed, and network
 * errors go to the loading base class before a generic failure toast.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.callback.LoadingCallback;
import jason.alvin.xlxmall.model.Mall;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class MakeOrderCallback extends LoadingCallback {
    final Mall_GoodsFoodDetailActivity activity;

    MakeOrderCallback(Mall_GoodsFoodDetailActivity activity, Activity dialogContext) {
        super(dialogContext);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Mall.MakeOrder_ShopCar makeOrder = new Gson().fromJson(s,
                    Mall.MakeOrder_ShopCar.class);
            if (makeOrder.status == 200) {
                String order_id = makeOrder.order_id;
                Intent intent = new Intent(activity, SubmitMallOrderActivity.class);
                // The id is passed as received, so a reply without order_id puts a null extra.
                intent.putExtra("order_id", order_id);
                activity.startActivity(intent);
            } else {
                ToastUtils.show(activity, makeOrder.msg);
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
