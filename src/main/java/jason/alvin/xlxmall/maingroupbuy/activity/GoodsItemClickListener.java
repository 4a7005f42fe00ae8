/*
 * Opens the goods detail screen for a tapped goods row, passing that row's goods_id and the list
 * screen's shop_id as intent extras.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

class GoodsItemClickListener extends OnItemClickListener {
  final Mall_GoodsFoodListActivity activity;

  GoodsItemClickListener(Mall_GoodsFoodListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
    Intent intent = new Intent(activity, Mall_GoodsFoodDetailActivity.class);
    // The adapter position is used as an index into goodsList, which relies on that list matching
    // the rows the adapter shows.
    intent.putExtra("goods_id", activity.goodsList.get(i).goods_id);
    intent.putExtra("shop_id", activity.shop_id);
    activity.startActivity(intent);
  }
}
