/*
 * Click listener that makes its view behave as a back button for OrderResult_MallActivity, by
 * calling that activity's onBackPressed.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

class OrderResultMallBackClick implements View.OnClickListener {
    final OrderResult_MallActivity activity;

    OrderResultMallBackClick(OrderResult_MallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
