/*
 * Retry handler for the pin-tuan share list. It sets page to 1 and calls loadData, so the reply
 * rebuilds the list from the start.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import android.view.View;

class PinTuanRetryClickListener implements View.OnClickListener {
    final OrderShare_PinTuanFragment pinTuanShareFragment;

    PinTuanRetryClickListener(OrderShare_PinTuanFragment fragment) {
        pinTuanShareFragment = fragment;
    }

    @Override
    public void onClick(View view) {
        pinTuanShareFragment.page = 1;
        pinTuanShareFragment.loadData();
    }
}
