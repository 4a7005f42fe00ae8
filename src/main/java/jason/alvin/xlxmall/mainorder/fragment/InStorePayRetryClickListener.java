/*
 * Retry handler for the in-store-pay share list. It sets page back to 1 so that loadData's reply
 * rebuilds the list and status view from the start.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import android.view.View;

class InStorePayRetryClickListener implements View.OnClickListener {
    final OrderShare_InStorePayFragment inStorePayShareFragment;

    InStorePayRetryClickListener(OrderShare_InStorePayFragment fragment) {
        inStorePayShareFragment = fragment;
    }

    @Override
    public void onClick(View view) {
        inStorePayShareFragment.page = 1;
        inStorePayShareFragment.loadData();
    }
}
