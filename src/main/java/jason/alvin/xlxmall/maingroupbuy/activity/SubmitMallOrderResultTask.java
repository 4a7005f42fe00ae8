/*
 * Runnable that waits 500 ms, opens the mall order result screen with the activity's order_id, and
 * finishes the order activity. If the wait is interrupted, neither step happens.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.content.Intent;

class SubmitMallOrderResultTask implements Runnable {
    final SubmitMallOrderActivity activity;

    SubmitMallOrderResultTask(SubmitMallOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(500);
            Intent intent = new Intent(activity, OrderResult_MallActivity.class);
            intent.putExtra("order_id", activity.order_id);
            activity.startActivity(intent);
            activity.finish();
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        }
    }
}
