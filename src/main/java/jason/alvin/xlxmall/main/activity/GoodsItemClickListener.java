/*
 * Opens the group-buy detail screen for a tapped rush-purchase goods row, passing its shop_id and
 * tuan_id. The extra source "pin" is added only when the item's is_ad is "1".
 */
package jason.alvin.xlxmall.main.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import jason.alvin.xlxmall.maingroupbuy.activity.GroupBuy_GoodsDetailActivity;

/**
 * 抢购商品点击事件
 */
class GoodsItemClickListener extends OnItemClickListener {

    final RushPurchaseActivity activity;

    GoodsItemClickListener(RushPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position 0 is the header row, goods start at 1
        if (position != 0) {
            // Shifts the adapter position back by one to index goodsList, because the header
            // occupies position 0. For example, position 3 maps to goodsList index 2.
            int idx = position - 1;
            // Comparing from the literal side keeps a null is_ad from throwing, so such goods take
            // the plain branch without the source extra.
            if ("1".equals(activity.goodsList.get(idx).is_ad)) {
                Intent intent = new Intent(activity, GroupBuy_GoodsDetailActivity.class);
                intent.putExtra("shop_id", activity.goodsList.get(idx).shop_id);
                intent.putExtra("tuan_id", activity.goodsList.get(idx).tuan_id);
                intent.putExtra("source", "pin");
                activity.startActivity(intent);
            } else {
                Intent intent = new Intent(activity, GroupBuy_GoodsDetailActivity.class);
                intent.putExtra("shop_id", activity.goodsList.get(idx).shop_id);
                intent.putExtra("tuan_id", activity.goodsList.get(idx).tuan_id);
                activity.startActivity(intent);
            }
        }
    }

}
