/*
 * After a half-second pause, posts an OrderRefreshEvent on the default EventBus and opens the
 * seat-and-food result screen for the activity's order_id with source "submit". It then finishes
 * the submitting activity so that it leaves the back stack.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.content.Intent;

import jason.alvin.xlxmall.bean.address.OrderRefreshEvent;

import org.greenrobot.eventbus.EventBus;

class SeatFoodResultRunnable implements Runnable {
	final SubmitSeatAndFoodOrderActivity seatFoodOrderActivity;

	SeatFoodResultRunnable(SubmitSeatAndFoodOrderActivity orderActivity) {
		this.seatFoodOrderActivity = orderActivity;
	}

	@Override
	public void run() {
		try {
			Thread.sleep(500);
			Intent intent = new Intent(seatFoodOrderActivity, OrderResult_SeatAndFoodActivity.class);
			EventBus.getDefault().post(new OrderRefreshEvent());
			intent.putExtra("order_id", seatFoodOrderActivity.order_id);
			intent.putExtra("source", "submit");
			seatFoodOrderActivity.startActivity(intent);
			seatFoodOrderActivity.finish();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
