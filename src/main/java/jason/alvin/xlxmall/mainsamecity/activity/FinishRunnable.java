/*
 * Runnable that sleeps 500 ms and then finishes the detail activity; an interrupt skips the finish
 * and only prints the stack trace.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

class FinishRunnable implements Runnable {
    final SameCityDetailActivity activity;

    FinishRunnable(SameCityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(500);
            this.activity.finish();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
