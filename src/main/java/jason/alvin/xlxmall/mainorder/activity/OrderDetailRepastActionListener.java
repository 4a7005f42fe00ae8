/*
 * Click handler that reloads the repast order detail by calling loadDetail again. Every tap issues
 * a new request.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.view.View;

class OrderDetailRepastActionListener implements View.OnClickListener {

    final OrderDetail_RepastActivity activity;

    OrderDetailRepastActionListener(OrderDetail_RepastActivity orderDetail_RepastActivity) {
        this.activity = orderDetail_RepastActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.loadDetail();
    }
}
