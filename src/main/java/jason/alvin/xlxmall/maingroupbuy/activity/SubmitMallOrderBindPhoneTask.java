/*
 * Runnable that waits half a second and then opens the phone-binding screen from the mall order
 * activity, passing flag 1.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.content.Intent;

import jason.alvin.xlxmall.maincenter.activity.BindAndCheckPhoneActivity;

class SubmitMallOrderBindPhoneTask implements Runnable {
    final SubmitMallOrderActivity activity;

    SubmitMallOrderBindPhoneTask(SubmitMallOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // The sleep blocks whichever thread runs this task for 500 ms; an interrupt skips
            // opening the screen and only prints the stack trace.
            Thread.sleep(500);
            Intent intent = new Intent(activity, BindAndCheckPhoneActivity.class);
            intent.putExtra("flag", 1);
            activity.startActivity(intent);
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        }
    }
}
