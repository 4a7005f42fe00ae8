/*
 * Click handler that hands each click to the store-detail activity's onBackPressed, so the view
 * behaves like the system back key.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

/**
 * @ Description : 返回按钮监听
 */
class BackClickListener2 implements View.OnClickListener {

    final GroupBuy_StoreDetailFoodActivity activity;

    BackClickListener2(GroupBuy_StoreDetailFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
