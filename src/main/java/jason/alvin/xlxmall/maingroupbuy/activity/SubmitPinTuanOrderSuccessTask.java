/*
 * Runnable that waits 500 ms, opens the group success screen with the activity's logsId as tcy_id,
 * and finishes the order activity. If the wait is interrupted, neither step happens.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.content.Intent;

import jason.alvin.xlxmall.mainsamecity.activity.PinTuanSuccessActivity;

class SubmitPinTuanOrderSuccessTask implements Runnable {
    final SubmitPinTuanOrderActivity activity;

    SubmitPinTuanOrderSuccessTask(SubmitPinTuanOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(500);
            Intent intent = new Intent(activity, PinTuanSuccessActivity.class);
            // logsId is filled from the server's tcy_id by the group-buy pay response handler.
            intent.putExtra("tcy_id", activity.logsId);
            activity.startActivity(intent);
            activity.finish();
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        }
    }
}
