/*
 * Checks for a phone number before payment is submitted. The trimmed phone input is stored in
 * mobile, and submitPayment runs only when it is non-empty; otherwise a toast asks for a contact
 * phone.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

import jason.alvin.xlxmall.callback.ThrottledClickListener;
import jason.alvin.xlxmall.utils.ToastUtils;

class SeatFoodSubmitClickListener extends ThrottledClickListener {
	final SubmitSeatAndFoodOrderActivity seatFoodOrderActivity;

	SeatFoodSubmitClickListener(SubmitSeatAndFoodOrderActivity orderActivity) {
		this.seatFoodOrderActivity = orderActivity;
	}

	@Override
	public void onSafeClick(View view) {
		seatFoodOrderActivity.mobile = seatFoodOrderActivity.edit_Mobile.getText().toString().trim();
		if ("".equals(seatFoodOrderActivity.mobile)) {
			ToastUtils.showToast(seatFoodOrderActivity, "请输入联系人电话");
		} else {
			seatFoodOrderActivity.submitPayment();
		}
	}
}
