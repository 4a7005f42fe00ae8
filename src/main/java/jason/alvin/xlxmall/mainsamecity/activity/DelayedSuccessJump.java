/*
 * Runnable that waits 500 ms, then opens PinTuanSuccessActivity for the current tcy_id and
 * finishes the detail screen.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.content.Intent;

/**
 * 延时进入成功页面
 *
 */
class DelayedSuccessJump implements Runnable {

    final PinTuanDetailActivity activity;

    DelayedSuccessJump(PinTuanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(500);
            Intent intent = new Intent(activity, PinTuanSuccessActivity.class);
            // tcy_id is read when run executes, not when the runnable is built.
            intent.putExtra("tcy_id", activity.tcy_id);
            activity.startActivity(intent);
            activity.finish();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
