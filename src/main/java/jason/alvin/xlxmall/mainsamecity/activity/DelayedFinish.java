/*
 * Runnable that sleeps 500 ms on whichever thread runs it, then finishes the detail activity. An
 * interrupt during the wait skips the finish.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

/**
 * 延时finish
 */
class DelayedFinish implements Runnable {

    final PinTuanDetailActivity activity;

    DelayedFinish(PinTuanDetailActivity activity) {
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
