/*
 * Runnable that waits half a second and then opens BindAndCheckPhoneActivity from
 * SubmitComboFoodsOrderActivity with the extra flag set to 1.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.content.Intent;

import jason.alvin.xlxmall.maincenter.activity.BindAndCheckPhoneActivity;

class DelayedBindPhoneStarter2 implements Runnable {
  final SubmitComboFoodsOrderActivity activity;

  DelayedBindPhoneStarter2(SubmitComboFoodsOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
        try {
            // If the sleep is interrupted, the activity is not started and the exception is only
            // printed.
            Thread.sleep(500);
            Intent intent = new Intent(activity, BindAndCheckPhoneActivity.class);
            intent.putExtra("flag", 1);
            activity.startActivity(intent);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
