/*
 * Back-arrow listener that finishes the order-result activity it was given.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

class OrderResultBackListener implements View.OnClickListener {
    final OrderResult_SmallMActivity activity;

    OrderResultBackListener(OrderResult_SmallMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
