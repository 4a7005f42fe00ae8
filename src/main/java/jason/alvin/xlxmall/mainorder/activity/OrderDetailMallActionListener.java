/*
 * Click handler that reloads the mall order detail by calling loadDetail again. Each tap on the
 * view it is attached to starts a fresh request.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.view.View;

class OrderDetailMallActionListener implements View.OnClickListener {

    final OrderDetail_MyMallActivity activity;

    OrderDetailMallActionListener(OrderDetail_MyMallActivity orderDetail_MyMallActivity) {
        this.activity = orderDetail_MyMallActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.loadDetail();
    }
}
