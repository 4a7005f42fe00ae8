/*
 * Click listener that sends a tap to the goods detail activity's onBackPressed, so the view acts
 * as the back key.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

class DetailBackClickListener implements View.OnClickListener {

    final GroupBuy_GoodsDetailActivity goodsDetailActivity;


    DetailBackClickListener(GroupBuy_GoodsDetailActivity activity) {
        goodsDetailActivity = activity;
    }

    @Override
    public void onClick(View v) {
        goodsDetailActivity.onBackPressed();
    }

}
