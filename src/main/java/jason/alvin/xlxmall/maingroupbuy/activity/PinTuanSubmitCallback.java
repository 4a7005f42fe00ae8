/*
 * Handles the order-submit reply for the seat-and-food order screen. Gson parses the reply into a
 * GroupBuyOrderSubmitResult stored on the activity, and the presenter then shows a result dialog
 * whose button labels and last argument depend on status.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import com.lzy.okgo.callback.StringCallback;
import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class PinTuanSubmitCallback extends StringCallback {
	final SubmitSeatAndFoodOrderActivity seatFoodOrderActivity;

	PinTuanSubmitCallback(SubmitSeatAndFoodOrderActivity seatAndFoodOrderActivity) {
		this.seatFoodOrderActivity = seatAndFoodOrderActivity;
	}

	@Override
	public void onSuccess(String s, Call call, Response response) {
		try {
			seatFoodOrderActivity.orderSubmitResult = new Gson().fromJson(s, Order.GroupBuyOrderSubmitResult.class);
			// Status 200 gives one pair of buttons with flag 1, and any other status gives the
			// other pair with flag 0. A parse failure only prints a stack trace, so no dialog
			// appears.
			if (seatFoodOrderActivity.orderSubmitResult.status == 200) {
				seatFoodOrderActivity.presenter.showResultDialog("支付结果", seatFoodOrderActivity.orderSubmitResult.msg,
							"返回上一页", "查看支付结果",1);
			} else {
				seatFoodOrderActivity.presenter.showResultDialog("支付结果", seatFoodOrderActivity.orderSubmitResult.msg,
						"重新支付", "我已支付",0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onError(Call call, Response response, Exception e) {
		super.onError(call, response, e);
		ToastUtils.showToast(seatFoodOrderActivity, seatFoodOrderActivity.getString(R.string.okgoFailure));
	}
}
