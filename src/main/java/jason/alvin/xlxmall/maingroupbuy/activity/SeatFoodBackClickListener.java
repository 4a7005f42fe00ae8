/*
 * Sends a click on the order screen's back view to the activity's onBackPressed, so it acts like
 * the system back key.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

class SeatFoodBackClickListener implements View.OnClickListener {
	final SubmitSeatAndFoodOrderActivity seatFoodOrderActivity;

	SeatFoodBackClickListener(SubmitSeatAndFoodOrderActivity orderActivity) {
		this.seatFoodOrderActivity = orderActivity;
	}

	@Override
	public void onClick(View v) {
		seatFoodOrderActivity.onBackPressed();
	}
}
