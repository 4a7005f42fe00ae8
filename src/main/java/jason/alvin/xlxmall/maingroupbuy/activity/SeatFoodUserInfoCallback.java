/*
 * Loads the user's profile for the seat-and-food order screen. Gson parses a UserInfo, and on
 * status 200 mobile goes to payMessage and money to extraInfo. A non-200 status shows the server's
 * msg as a toast, and a parse error only prints a stack trace. A network error shows the
 * okgoFailure string after the superclass onError.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import com.lzy.okgo.callback.StringCallback;
import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.User;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class SeatFoodUserInfoCallback extends StringCallback {
	final SubmitSeatAndFoodOrderActivity seatFoodOrderActivity;

	SeatFoodUserInfoCallback(SubmitSeatAndFoodOrderActivity orderActivity) {
		this.seatFoodOrderActivity = orderActivity;
	}

	@Override
	public void onSuccess(String s, Call call, Response response) {
		try {
			User.UserInfo targetUser = new Gson().fromJson(s, User.UserInfo.class);
			if (targetUser.status == 200) {
				seatFoodOrderActivity.payMessage = targetUser.list.mobile;
				seatFoodOrderActivity.extraInfo = targetUser.list.money;
				// payWayAdapter may still be null when this reply arrives, so the balance is
				// pushed to it only once it exists.
				if (seatFoodOrderActivity.payWayAdapter != null) {
					seatFoodOrderActivity.payWayAdapter.setMoney(seatFoodOrderActivity.extraInfo);
					seatFoodOrderActivity.payWayAdapter.notifyDataSetChanged();
				}
				// An empty mobile opens the bind-phone tip dialog, and the empty text is still
				// written to tx_BindPhone afterwards.
				if ("".equals(seatFoodOrderActivity.payMessage)) {
					seatFoodOrderActivity.payDialog.showTipDialog("订单提示", "您还未绑定手机号，去绑定");
				}
				seatFoodOrderActivity.tx_BindPhone.setText(seatFoodOrderActivity.payMessage);
			} else {
				ToastUtils.showToast(seatFoodOrderActivity, targetUser.msg);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onError(Call call, Response response, Exception e) {
		super.onError(call, response, e);
		ToastUtils.showToastRes(seatFoodOrderActivity, R.string.okgoFailure);
	}
}
