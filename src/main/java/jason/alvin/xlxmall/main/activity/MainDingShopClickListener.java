/*
 * Item-click handler for the shop list that opens the food store detail screen for the tapped
 * shop.
 */
package jason.alvin.xlxmall.main.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import jason.alvin.xlxmall.maingroupbuy.activity.GroupBuy_StoreDetailFoodActivity;

class MainDingShopClickListener extends OnItemClickListener {
  final MainDingActivity mainDingActivity;

  MainDingShopClickListener(MainDingActivity target) {
    this.mainDingActivity = target;
  }

  @Override
  public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
    Intent intent = new Intent(mainDingActivity, GroupBuy_StoreDetailFoodActivity.class);
    // The row position indexes shopList directly, so the adapter's rows must stay in the same
    // order as that list; shop_id is the only extra the detail screen gets here.
    intent.putExtra("shop_id", mainDingActivity.shopList.get(position).shop_id);
    mainDingActivity.startActivity(intent);
  }
}
