/*
 * Calls activity.loadDetail() on each click, the same reload that CountdownFinishListener triggers
 * when a countdown ends.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {
    final GroupBuy_GoodsDetailActivity activity;

    ReloadClickListener(GroupBuy_GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadDetail();
    }
}
