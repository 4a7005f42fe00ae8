/*
 * Sleeps 500 ms on the running thread, then finishes the in-store pay activity; an interrupt
 * leaves it open and prints the trace.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

class DelayedFinishTask implements Runnable {
    final InStorePayActivity activity;

    DelayedFinishTask(InStorePayActivity activity) {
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
