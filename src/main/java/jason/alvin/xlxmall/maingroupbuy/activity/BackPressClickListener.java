/*
 * Click handler that sends a tap to the pin list activity's back-press handling, so the control
 * acts like the system back key.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

class BackPressClickListener implements View.OnClickListener{
    final GroupBuyPinListActivity activity;

    BackPressClickListener(GroupBuyPinListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
