/*
 * Waits half a second on whatever thread runs it, then opens the phone binding screen with flag 1
 * in its extras. An interrupt during the wait skips the launch and only prints the stack trace.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.content.Intent;

import jason.alvin.xlxmall.maincenter.activity.BindAndCheckPhoneActivity;

class DelayedBindPhoneStarter implements Runnable {
    final InStorePayActivity activity;

    DelayedBindPhoneStarter(InStorePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(500);
            Intent bindPhoneIntent = new Intent(activity, BindAndCheckPhoneActivity.class);
            bindPhoneIntent.putExtra("flag", 1);
            activity.startActivity(bindPhoneIntent);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
