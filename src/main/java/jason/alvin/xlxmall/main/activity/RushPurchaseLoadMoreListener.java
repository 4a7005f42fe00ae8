/*
 * Advances the activity's page by one and requests that page of goods. RushPurchaseGoodsCallback
 * then appends the results, because page is no longer 1.
 */
package jason.alvin.xlxmall.main.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

class RushPurchaseLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final RushPurchaseActivity activity;

    RushPurchaseLoadMoreListener(RushPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.page++;
        activity.loadGoods();
    }

}
