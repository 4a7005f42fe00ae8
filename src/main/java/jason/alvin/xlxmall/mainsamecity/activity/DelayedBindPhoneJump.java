/*
 * Runnable that waits 500 ms, then opens BindAndCheckPhoneActivity from the detail screen with
 * flag 1. The wait sleeps whichever thread runs it.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.content.Intent;

import jason.alvin.xlxmall.maincenter.activity.BindAndCheckPhoneActivity;

/**
 * 跳转绑定页面
 *
 */
class DelayedBindPhoneJump implements Runnable {

    final PinTuanDetailActivity activity;

    DelayedBindPhoneJump(PinTuanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // An interrupt during the wait skips the navigation and only prints the stack trace.
            Thread.sleep(500);
            Intent intent = new Intent(activity, BindAndCheckPhoneActivity.class);
            intent.putExtra("flag", 1);
            activity.startActivity(intent);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
