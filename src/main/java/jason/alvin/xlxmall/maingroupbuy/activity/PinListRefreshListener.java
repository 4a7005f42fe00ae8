/*
 * Click listener that resets the pin list to page 1 and reloads it, so the reply replaces the
 * rows.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

class PinListRefreshListener implements View.OnClickListener {

    final GroupBuyPinListActivity pinListActivity;

    PinListRefreshListener(GroupBuyPinListActivity activity) {
        pinListActivity = activity;
    }

    @Override
    public void onClick(View v) {
        pinListActivity.page = 1;
        pinListActivity.loadPinList();
    }

}
