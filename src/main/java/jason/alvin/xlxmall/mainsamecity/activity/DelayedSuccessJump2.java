/*
 * Waits half a second, then opens MakeAppointmentSuccessActivity with the activity's tcy_id under
 * the "tcy_id" extra. It then finishes the current activity, so Back does not return to it.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.content.Intent;

class DelayedSuccessJump2 implements Runnable {
    final MakeAppointmentActivity activity;

    DelayedSuccessJump2(MakeAppointmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // The sleep blocks whichever thread runs this; if that thread is interrupted, the
            // catch skips the navigation entirely.
            Thread.sleep(500L);
            Intent intent = new Intent(this.activity, MakeAppointmentSuccessActivity.class);
            intent.putExtra("tcy_id", this.activity.tcy_id);
            this.activity.startActivity(intent);
            this.activity.finish();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }
}
