/*
 * Opens the goods detail screen for a product tapped inside one category block of the home list,
 * passing its shop id and tuan id.
 */
package jason.alvin.xlxmall.main.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import jason.alvin.xlxmall.maingroupbuy.activity.GroupBuy_GoodsDetailActivity;

class GoodsClickListener extends OnItemClickListener {
    final HomeAdapter homeAdapter;
    /**
     * Index of the category in homeAdapter.otherList, fixed when bindItem attaches this listener;
     * the click's own position p picks the product within that category.
     */
    final int position;

    GoodsClickListener(HomeAdapter homeAdapter, int p) {
        this.homeAdapter = homeAdapter;
        this.position = p;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int p) {
        Intent intent = new Intent(homeAdapter.context, GroupBuy_GoodsDetailActivity.class);
        // Example: position 1 and p 2 send the ids of the third product of the second category.
        intent.putExtra("shop_id", homeAdapter.otherList.get(position).other_list.get(p).o_shopid);
        intent.putExtra("tuan_id", homeAdapter.otherList.get(position).other_list.get(p).o_tuanid);
        homeAdapter.context.startActivity(intent);
    }
}
