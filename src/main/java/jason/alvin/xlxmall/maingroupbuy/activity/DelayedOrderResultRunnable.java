/*
 * Runnable that, after a 500 ms sleep, opens OrderResult_GroupBuyDetailActivity with the
 * activity's submitResult as the bean extra and then finishes the submitting screen.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.content.Intent;

class DelayedOrderResultRunnable implements Runnable {
  final SubmitComboFoodsOrderActivity activity;

  DelayedOrderResultRunnable(SubmitComboFoodsOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
        try {
            Thread.sleep(500);
            Intent intent = new Intent(activity, OrderResult_GroupBuyDetailActivity.class);
            // submitResult is read after the sleep, so it holds whatever a submit callback last
            // stored on the activity.
            intent.putExtra("bean", activity.submitResult);
            activity.startActivity(intent);
            activity.finish();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
