/*
 * Opens a new instance of the goods detail screen for the tapped item in the store's other-goods
 * list. The position indexes activity.goodsList directly, so it relies on that list being the one
 * the adapter displays, and passes that row's goods_id as the extra.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import jason.alvin.xlxmall.model.Mall;

class MallGoodsItemClickListener extends OnItemClickListener {
    final Mall_GoodsFoodDetailActivity activity;

    MallGoodsItemClickListener(Mall_GoodsFoodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(activity, Mall_GoodsFoodDetailActivity.class);
        intent.putExtra("goods_id", ((Mall.MallGoodsDetail.Data.Goods) activity.goodsList.get(position)).goods_id);
        activity.startActivity(intent);
    }
}
