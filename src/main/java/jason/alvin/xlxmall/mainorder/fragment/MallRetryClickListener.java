/*
 * Retry handler for the mall share list. Resetting page to 1 before loadData makes the reply
 * rebuild the list from the start.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import android.view.View;

class MallRetryClickListener implements View.OnClickListener {
    final OrderShare_MallFragment mallShareFragment;

    MallRetryClickListener(OrderShare_MallFragment fragment) {
        mallShareFragment = fragment;
    }

    @Override
    public void onClick(View view) {
        mallShareFragment.page = 1;
        mallShareFragment.loadData();
    }
}
