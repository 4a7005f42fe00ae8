/*
 * Closes the in-store pay activity after a 500 ms sleep; if the sleep is interrupted, the activity
 * stays open.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

class DelayedFinishRunnable implements Runnable {
    final InStorePayActivity activity;

    DelayedFinishRunnable(InStorePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(500);
            activity.finish();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
