/*
 * Waits half a second, then opens BindAndCheckPhoneActivity from MakeAppointmentActivity with the
 * extra flag set to 1.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.content.Intent;

import jason.alvin.xlxmall.maincenter.activity.BindAndCheckPhoneActivity;

class MakeAppointmentBindPhoneRunnable implements Runnable{
    final MakeAppointmentActivity activity;

    MakeAppointmentBindPhoneRunnable(MakeAppointmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // The sleep blocks the running thread for 500 ms. If that thread is interrupted, the
            // stack trace is printed and the phone screen is not opened.
            Thread.sleep(500);
            Intent intent = new Intent(activity, BindAndCheckPhoneActivity.class);
            intent.putExtra("flag", 1);
            activity.startActivity(intent);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
