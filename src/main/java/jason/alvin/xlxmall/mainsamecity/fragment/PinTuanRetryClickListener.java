/*
 * Restarts loading from page 1 when the status view's retry control is tapped, such as after an
 * error or network-error state.
 */
package jason.alvin.xlxmall.mainsamecity.fragment;

import android.view.View;

//重试的监听事件
class PinTuanRetryClickListener implements View.OnClickListener {
    final NewPinTuanListFragment pinTuanFragment;

    PinTuanRetryClickListener(NewPinTuanListFragment pinTuanFragment) {
        this.pinTuanFragment = pinTuanFragment;
    }

    @Override
    public void onClick(View v) {
        pinTuanFragment.page = 1;
        pinTuanFragment.loadData();
    }
}
