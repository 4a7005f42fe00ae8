/*
 * Runnable that waits half a second and then opens BindAndCheckPhoneActivity with flag set to 1,
 * leaving the detail activity open underneath it.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.content.Intent;

import jason.alvin.xlxmall.maincenter.activity.BindAndCheckPhoneActivity;

class BindPhoneRunnable implements Runnable {
    final SameCityDetailActivity activity;

    BindPhoneRunnable(SameCityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // If the sleep is interrupted, the launch is skipped entirely and only the stack trace
            // is printed.
            Thread.sleep(500);
            Intent intent = new Intent(this.activity, BindAndCheckPhoneActivity.class);
            intent.putExtra("flag", 1);
            this.activity.startActivity(intent);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
