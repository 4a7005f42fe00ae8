/*
 * Opens the phone-binding screen for the pin tuan order activity after a half-second pause,
 * passing flag 1 in the intent.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.content.Intent;

import jason.alvin.xlxmall.maincenter.activity.BindAndCheckPhoneActivity;

class PinTuanBindPhoneRunnable implements Runnable {
	final SubmitPinTuanOrderActivity pinTuanOrderActivity;

	PinTuanBindPhoneRunnable(SubmitPinTuanOrderActivity pintuanOrderActivity) {
		this.pinTuanOrderActivity = pintuanOrderActivity;
	}

	@Override
	public void run() {
		try {
			// The 500 ms sleep blocks whichever thread runs this Runnable, and an interrupt during
			// the pause skips the launch entirely.
			Thread.sleep(500);
			Intent bindPhone = new Intent(pinTuanOrderActivity, BindAndCheckPhoneActivity.class);
			bindPhone.putExtra("flag", 1);
			pinTuanOrderActivity.startActivity(bindPhone);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
