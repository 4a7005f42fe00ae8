/*
 * Back arrow handler for the mall order detail screen. It forwards to onBackPressed, so it acts
 * like the system back key.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.view.View;

class OrderDetailMallBackListener implements View.OnClickListener {


    final OrderDetail_MyMallActivity activity;

    OrderDetailMallBackListener(OrderDetail_MyMallActivity orderDetail_MyMallActivity) {
        this.activity = orderDetail_MyMallActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
