/*
 * When the countdown reaches zero, resets goods paging to page 1 with an empty item list and
 * reloads both the flash-sale data and the goods.
 */
package jason.alvin.xlxmall.main.activity;

import cn.iwgang.countdownview.CountdownView;

class CountdownFinishListener implements CountdownView.OnCountdownEndListener {

    final RushPurchaseActivity activity;

    CountdownFinishListener(RushPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEnd(CountdownView cv) {
        activity.page = 1;
        activity.items.clear();
        activity.loadFlashSale();
        activity.loadGoods();
    }
}
