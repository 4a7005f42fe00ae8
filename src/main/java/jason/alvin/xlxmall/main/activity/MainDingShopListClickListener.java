package jason.alvin.xlxmall.main.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import jason.alvin.xlxmall.maingroupbuy.activity.GroupBuy_StoreDetailFoodActivity;

class MainDingShopListClickListener extends OnItemClickListener {
  final MainDingActivity mainDingActivity;

  MainDingShopListClickListener(MainDingActivity target) {
    this.mainDingActivity = target;
  }

  @Override
  public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Same as the shops click, for the tapped row of the list below (listData backs this adapter).
    Intent store = new Intent(mainDingActivity, GroupBuy_StoreDetailFoodActivity.class);
    store.putExtra("shop_id", mainDingActivity.listData.get(position).shop_id);
    mainDingActivity.startActivity(store);
  }
}
