/*
 * Sends a click on the goods detail screen's back control to onBackPressed, matching the system
 * back key.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

class MallBackClickListener implements android.view.View.OnClickListener {
    final Mall_GoodsFoodDetailActivity activity;

    MallBackClickListener(Mall_GoodsFoodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
