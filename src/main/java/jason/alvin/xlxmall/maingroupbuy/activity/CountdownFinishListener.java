/*
 * Calls activity.loadDetail() when a countdown ends, so the rush-sale state on screen is fetched
 * again.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import cn.iwgang.countdownview.CountdownView;

class CountdownFinishListener implements CountdownView.OnCountdownEndListener {
    final GroupBuy_GoodsDetailActivity activity;

    CountdownFinishListener(GroupBuy_GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEnd(CountdownView cv) {
        activity.loadDetail();
    }
}
