/*
 * Handles the server reply to an add-to-cart request from the goods detail screen. The reply is
 * parsed with Gson into the cart-update model, and the user sees a toast in both the success and
 * the failure case. The LoadingCallback base receives the dialog context. onError runs the base
 * handler first and then shows the generic network-failure string.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.app.Activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.callback.LoadingCallback;
import jason.alvin.xlxmall.model.Mall;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class AddToCartCallback extends LoadingCallback {
    final Mall_GoodsFoodDetailActivity activity;

    AddToCartCallback(Mall_GoodsFoodDetailActivity activity, Activity dialogContext) {
        super(dialogContext);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Mall.UpDateShopCar upDateShopCar = new Gson().fromJson(s,
                    Mall.UpDateShopCar.class);
            // A status of 200 shows a fixed success toast; any other status shows the server's own
            // msg text.
            if (upDateShopCar.status == 200) {
                ToastUtils.show(activity, "添加购物车成功");
            } else {
                ToastUtils.show(activity, upDateShopCar.msg);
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
