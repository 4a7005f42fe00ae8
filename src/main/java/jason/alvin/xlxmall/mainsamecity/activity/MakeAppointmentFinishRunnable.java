/*
 * Closes MakeAppointmentActivity after a 500 ms sleep on whatever thread runs this.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

class MakeAppointmentFinishRunnable implements Runnable{
    final MakeAppointmentActivity activity;

    MakeAppointmentFinishRunnable(MakeAppointmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // An interrupt skips finish(), so the activity stays open.
            Thread.sleep(500);
            activity.finish();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
