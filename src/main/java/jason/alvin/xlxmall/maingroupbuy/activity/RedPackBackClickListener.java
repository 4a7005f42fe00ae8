/*
 * Makes a click on the bound view act like the back key by calling
 * GroupBuy_RedPackActivity.onBackPressed().
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

class RedPackBackClickListener implements View.OnClickListener {

    final GroupBuy_RedPackActivity activity;

    RedPackBackClickListener(GroupBuy_RedPackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
