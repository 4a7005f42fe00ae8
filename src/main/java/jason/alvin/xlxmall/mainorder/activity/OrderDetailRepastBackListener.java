/*
 * Back arrow handler for the repast order detail screen. It calls onBackPressed, so it matches the
 * system back key.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.view.View;

class OrderDetailRepastBackListener implements View.OnClickListener {


    final OrderDetail_RepastActivity activity;

    OrderDetailRepastBackListener(OrderDetail_RepastActivity orderDetail_RepastActivity) {
        this.activity = orderDetail_RepastActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
