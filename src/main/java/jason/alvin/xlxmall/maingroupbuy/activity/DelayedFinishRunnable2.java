/*
 * Runnable that sleeps 500 ms on the thread that runs it and then finishes
 * SubmitComboFoodsOrderActivity; an interrupt skips the finish.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

class DelayedFinishRunnable2 implements Runnable {
  final SubmitComboFoodsOrderActivity activity;

  DelayedFinishRunnable2(SubmitComboFoodsOrderActivity activity) {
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
