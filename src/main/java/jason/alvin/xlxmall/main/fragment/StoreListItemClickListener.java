/*
 * Opens GroupBuy_StoreDetailFoodActivity for the tapped store, passing its shop_id under the extra
 * key "shop_id".
 */
package jason.alvin.xlxmall.main.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import jason.alvin.xlxmall.maingroupbuy.activity.GroupBuy_StoreDetailFoodActivity;

class StoreListItemClickListener extends OnItemClickListener {

    final SameCityStoreListFragment fragment;

    StoreListItemClickListener(SameCityStoreListFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Intent intent = new Intent(fragment.context, GroupBuy_StoreDetailFoodActivity.class);
        // Position i indexes fragment.stores, the list that SameCityStoreListCallback handed to
        // the adapter, so row and store stay aligned.
        intent.putExtra("shop_id", fragment.stores.get(i).shop_id);
        fragment.startActivity(intent);
    }
}
