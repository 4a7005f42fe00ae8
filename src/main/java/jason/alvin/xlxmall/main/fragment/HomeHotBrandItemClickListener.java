/*
 * On a grid tap, opens GroupBuy_StoreDetailFoodActivity with the tapped shop's id in the "shop_id"
 * extra.
 */
package jason.alvin.xlxmall.main.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import jason.alvin.xlxmall.maingroupbuy.activity.GroupBuy_StoreDetailFoodActivity;

/**
 * Opens the store detail page of the tapped shop.
 */
class HomeHotBrandItemClickListener extends OnItemClickListener {
    final HomeHotBrandFragment fragment;

    HomeHotBrandItemClickListener(HomeHotBrandFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(fragment.getActivity(), GroupBuy_StoreDetailFoodActivity.class);
        // position is an index into fragment.data, which HomeHotBrandDataCallback keeps identical
        // to the adapter's list.
        intent.putExtra("shop_id", fragment.data.get(position).shop_id);
        fragment.startActivity(intent);
    }
}
