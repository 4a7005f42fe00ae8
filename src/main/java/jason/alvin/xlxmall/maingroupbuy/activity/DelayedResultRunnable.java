/*
 * After a 500 ms pause, opens the group-buy result screen with the hotel activity's stored
 * submitResult and then closes the hotel activity.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.content.Intent;

class DelayedResultRunnable implements Runnable {
    final SubmitHotelOrderActivity hotelActivity;

    DelayedResultRunnable(SubmitHotelOrderActivity activity) {
        this.hotelActivity = activity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(500);
            Intent intent = new Intent(hotelActivity, OrderResult_GroupBuyDetailActivity.class);
            // submitResult is read when run executes, so the submit callback must already have set
            // it; otherwise the extra is null.
            intent.putExtra("bean", hotelActivity.submitResult);
            hotelActivity.startActivity(intent);
            hotelActivity.finish();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
