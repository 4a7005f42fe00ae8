/*
 * Opens the phone-binding screen for the seat-and-food order activity after a half-second pause,
 * with flag 1 in the intent.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.content.Intent;

import jason.alvin.xlxmall.maincenter.activity.BindAndCheckPhoneActivity;

class SeatFoodBindPhoneRunnable implements Runnable {
	final SubmitSeatAndFoodOrderActivity seatFoodOrderActivity;

	SeatFoodBindPhoneRunnable(SubmitSeatAndFoodOrderActivity orderActivity) {
		this.seatFoodOrderActivity = orderActivity;
	}

	@Override
	public void run() {
		try {
			// The sleep blocks the thread that runs this, and an interrupt skips the launch.
			Thread.sleep(500);
			Intent bindPhone = new Intent(seatFoodOrderActivity, BindAndCheckPhoneActivity.class);
			bindPhone.putExtra("flag", 1);
			seatFoodOrderActivity.startActivity(bindPhone);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
