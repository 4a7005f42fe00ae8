package jason.alvin.xlxmall.maingroupbuy.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class HotelSubmitCallback extends com.lzy.okgo.callback.StringCallback {

    final SubmitHotelOrderActivity hotelActivity;

    HotelSubmitCallback(SubmitHotelOrderActivity activity) {
        this.hotelActivity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {

            // The result is stored on the activity before the status check, so
            // DelayedResultRunnable can later pass it to the result screen.
            hotelActivity.submitResult = new Gson().fromJson(s, Order.GroupBuyOrderSubmitResult.class);
            if (hotelActivity.submitResult.status == 200) {

                hotelActivity.payPresenter.showPayResult("支付结果", hotelActivity.submitResult.msg, "返回上一页", "查看支付结果", 1);

            } else {
                hotelActivity.payPresenter.showPayResult("支付结果", hotelActivity.submitResult.msg, "重新支付", "我已支付", 0);
            }
        } catch (Exception e) {
            // Malformed JSON is only logged, and no dialog appears.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        ToastUtils.showToast(hotelActivity, hotelActivity.getString(R.string.okgoFailure));
    }
}
