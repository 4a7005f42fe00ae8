/*
 * Click listener that calls OrderResult_MallActivity.loadOrderDetail, sending the order-detail
 * request again every time its view is clicked.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

class OrderResultMallExClick implements View.OnClickListener {
    final OrderResult_MallActivity activity;

    OrderResultMallExClick(OrderResult_MallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.loadOrderDetail();
    }
}
