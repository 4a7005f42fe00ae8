/*
 * Opens a new store-detail page for a tapped recommended store. The position indexes
 * activity.otherStoreList, the same list StoreDetailCallback gives to recommendAdapter, and that
 * entry's shop_id travels as the "shop_id" extra.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * @ Description : RecyclerView 商店条目监听
 */
class ShopItemClickListener extends OnItemClickListener {

    final GroupBuy_StoreDetailFoodActivity activity;

    ShopItemClickListener(GroupBuy_StoreDetailFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(activity, GroupBuy_StoreDetailFoodActivity.class);
        intent.putExtra("shop_id", activity.otherStoreList.get(position).shop_id);
        activity.startActivity(intent);
    }
}
