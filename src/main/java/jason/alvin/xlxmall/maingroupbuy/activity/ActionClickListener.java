/*
 * Click handler whose every click re-runs the store-detail activity's loadStoreDetail, so a view
 * can use it to reload the store page.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

/**
 * @ Description : 点击重新加载商户详情
 */
class ActionClickListener implements View.OnClickListener {

    final GroupBuy_StoreDetailFoodActivity activity;

    ActionClickListener(GroupBuy_StoreDetailFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.loadStoreDetail();
    }
}
