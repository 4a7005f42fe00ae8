/*
 * Retry button handler that reloads seat orders starting again from page 1.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import android.view.View;

class OrderListSeatRetryListener implements View.OnClickListener {
    final OrderListSeatFragment fragment;

    OrderListSeatRetryListener(OrderListSeatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Reset before loading so the first page is fetched.
        fragment.page = 1;
        fragment.loadOrders();
    }
}
