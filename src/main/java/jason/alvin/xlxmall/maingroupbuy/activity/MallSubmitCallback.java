package jason.alvin.xlxmall.maingroupbuy.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class MallSubmitCallback extends com.lzy.okgo.callback.StringCallback {

    final SubmitMallOrderActivity mallActivity;

    MallSubmitCallback(SubmitMallOrderActivity activity) {
        this.mallActivity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {

            // orderResult is kept on the activity so that later steps can read the same reply.
            mallActivity.orderResult = new Gson().fromJson(s, Order.GroupBuyOrderSubmitResult.class);
            if (mallActivity.orderResult.status == 200) {

                mallActivity.payHelper.showPayResult("支付结果", mallActivity.orderResult.msg, "返回上一页", "查看支付结果", 1);

            } else {
                mallActivity.payHelper.showPayResult("支付结果", mallActivity.orderResult.msg, "重新支付", "我已支付", 0);
            }
        } catch (Exception e) {
            // Malformed JSON is only logged, and no dialog appears.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        ToastUtils.showToast(mallActivity, mallActivity.getString(R.string.okgoFailure));
    }
}
