/*
 * Opens the store detail screen for a tapped row of ThirdFragment's store list, passing that
 * store's shop_id as the "shop_id" extra.
 */
package jason.alvin.xlxmall.main.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import jason.alvin.xlxmall.maingroupbuy.activity.GroupBuy_StoreDetailFoodActivity;

class ArroundStoreClickListener extends OnItemClickListener {
    ArroundStoreClickListener(ThirdFragment fragment) {
        this.fragment = fragment;
    }

    final ThirdFragment fragment;

    @Override
    public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Intent intent = new Intent(fragment.getActivity(), GroupBuy_StoreDetailFoodActivity.class);
        // The tapped position indexes fragment.storeList directly, so that list must line up row
        // for row with the adapter's items.
        intent.putExtra("shop_id", fragment.storeList.get(i).shop_id);
        fragment.startActivity(intent);

    }
}
