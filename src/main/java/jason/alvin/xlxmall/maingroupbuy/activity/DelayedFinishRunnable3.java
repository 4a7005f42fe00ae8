/*
 * Runnable that closes the hotel order activity after a 500 ms pause. If it is interrupted during
 * the pause, the activity is not finished and the exception is only printed.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

class DelayedFinishRunnable3 implements Runnable {
    final SubmitHotelOrderActivity hotelActivity;

    DelayedFinishRunnable3(SubmitHotelOrderActivity activity) {
        this.hotelActivity = activity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(500);
            hotelActivity.finish();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
