/*
 * Opens the store detail screen for a tapped row of ArroundFragment's store list, passing that
 * store's shop_id as the "shop_id" extra.
 */
package jason.alvin.xlxmall.main.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import jason.alvin.xlxmall.maingroupbuy.activity.GroupBuy_StoreDetailFoodActivity;
import jason.alvin.xlxmall.model.Store;

class ArroundItemClickListener extends OnItemClickListener {
  final ArroundFragment arroundFragment;

  ArroundItemClickListener(
      ArroundFragment arroundFragment) {
    this.arroundFragment = arroundFragment;
  }

  @Override
  public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
    Intent intent = new Intent(arroundFragment.getActivity(), GroupBuy_StoreDetailFoodActivity.class);
    // position indexes storeList directly, so the adapter's rows must line up one to one with
    // storeList, with no header row ahead of them.
    intent.putExtra("shop_id", ((Store.StoreList.Data) arroundFragment.storeList.get(position)).shop_id);
    arroundFragment.startActivity(intent);
  }
}
