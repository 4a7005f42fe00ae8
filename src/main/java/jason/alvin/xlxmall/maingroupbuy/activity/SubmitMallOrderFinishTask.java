/*
 * Runnable that sleeps 500 ms and then finishes the mall order activity; an interrupt during the
 * wait leaves the activity open.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

class SubmitMallOrderFinishTask implements Runnable {
    final SubmitMallOrderActivity activity;

    SubmitMallOrderFinishTask(SubmitMallOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(500);
            activity.finish();
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        }
    }
}
