/*
 * Handles the reply to a hotel order request; the loading base class is built from the passed
 * activity. On status 200 it branches on payCode. The money code toasts and opens the hotel result
 * screen with the order id, then finishes. The allinpaywap code opens an in-app web page titled
 * bank card payment, then finishes. The sybalipapwap code stores the log id and opens the URL with
 * an external VIEW intent, leaving the screen open. Any other code does nothing, and other
 * statuses toast the message.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.callback.LoadingCallback;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class HotelSubmitCallbackA extends LoadingCallback {

    final SubmitHotelOrderActivity hotelActivity;

    HotelSubmitCallbackA(SubmitHotelOrderActivity activity, Activity l) {
        super(l);
        this.hotelActivity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {

            Order.GroupBuyOrderSubmitResult bean = new Gson().fromJson(s, Order.GroupBuyOrderSubmitResult.class);
            if (bean.status == 200) {

                if (hotelActivity.payCode.equals("money")) {

                    ToastUtils.showToast(hotelActivity, bean.msg);
                    Intent intent = new Intent(hotelActivity, OrderResult_HotelDetailActivity.class);
                    // Only order_id is passed, while the combo flow passes the whole parsed
                    // result.
                    intent.putExtra("order_id", bean.list.order_id);
                    hotelActivity.startActivity(intent);
                    hotelActivity.finish();
                } else if (hotelActivity.payCode.equals("allinpaywap")) {

                    String url_Jump = bean.list.url;

                    Intent intent = new Intent(hotelActivity, WebActivity.class);
                    intent.putExtra("link", url_Jump);
                    intent.putExtra("title", "银行卡支付");
                    hotelActivity.startActivity(intent);
                    hotelActivity.finish();

                } else if (hotelActivity.payCode.equals("sybalipapwap")) {
                    //支付宝支付
                    String url = bean.list.url;
                    // Here logsId is saved only on this branch, unlike the combo callback, which
                    // saves it on every success. The screen stays open, so the id remains on the
                    // activity.
                    hotelActivity.logsId = bean.list.log_id;
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    hotelActivity.startActivity(intent);
                }
            } else {
                ToastUtils.showToast(hotelActivity, bean.msg);
            }
        } catch (Exception e) {
            // A null payCode or malformed JSON is only logged, with no toast.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // Shown after the base class has handled the error.
        ToastUtils.showToast(hotelActivity, hotelActivity.getString(R.string.okgoFailure));
    }
}
