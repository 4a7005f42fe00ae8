/*
 * Runnable that pauses half a second, then opens MakeAppointmentSuccessActivity for the activity's
 * tcy_id and finishes the detail activity so it is removed from the back stack.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.content.Intent;

class AppointmentSuccessRunnable implements Runnable {
    final SameCityDetailActivity activity;

    AppointmentSuccessRunnable(SameCityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // An interrupted sleep jumps to the catch, so neither the launch nor the finish
            // happens.
            Thread.sleep(500);
            Intent intent = new Intent(this.activity, MakeAppointmentSuccessActivity.class);
            intent.putExtra("tcy_id", this.activity.tcy_id);
            this.activity.startActivity(intent);
            this.activity.finish();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
