/*
 * Opens GroupBuy_StoreDetailFoodActivity for the tapped store. Its shop_id comes from the
 * fragment's storeList at the tapped position; NewArroundStoreCallback gives that list to the
 * adapter.
 */
package jason.alvin.xlxmall.main.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import jason.alvin.xlxmall.maingroupbuy.activity.GroupBuy_StoreDetailFoodActivity;

/**
 * 打开点中的商家详情。
 */
class NewArroundStoreItemClickListener extends OnItemClickListener {
    final NewArroundChildFragment fragment;

    NewArroundStoreItemClickListener(NewArroundChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(fragment.getActivity(), GroupBuy_StoreDetailFoodActivity.class);
        intent.putExtra("shop_id", fragment.storeList.get(position).shop_id);
        fragment.startActivity(intent);
    }
}
