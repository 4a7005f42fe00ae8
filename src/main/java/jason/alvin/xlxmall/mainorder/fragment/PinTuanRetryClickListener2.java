/*
 * On a tap, this resets the group-buy fragment to page 1 and reloads, so the response replaces the
 * list and the status view.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import android.view.View;

class PinTuanRetryClickListener2 implements View.OnClickListener {
    final OrderPinTuanFragment pinTuanFragment;

    PinTuanRetryClickListener2(OrderPinTuanFragment pinTuanFragment) {
        this.pinTuanFragment = pinTuanFragment;
    }

    @Override
    public void onClick(View v) {
        pinTuanFragment.page = 1;
        pinTuanFragment.loadData();
    }
}
