/*
 * Runnable that waits 500 ms and then opens the phone bind screen from the hotel order activity
 * with the extra flag set to 1.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.content.Intent;

import jason.alvin.xlxmall.maincenter.activity.BindAndCheckPhoneActivity;

class DelayedBindPhoneRunnable implements Runnable {
    final SubmitHotelOrderActivity hotelActivity;

    DelayedBindPhoneRunnable(SubmitHotelOrderActivity activity) {
        this.hotelActivity = activity;
    }

    @Override
    public void run() {
        try {
            // The sleep blocks whichever thread runs this. An interrupt skips the screen launch,
            // and the exception is only printed.
            Thread.sleep(500);
            Intent intent = new Intent(hotelActivity, BindAndCheckPhoneActivity.class);
            intent.putExtra("flag", 1);
            hotelActivity.startActivity(intent);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
