/*
 * Opens the store detail screen for a shop tapped in the horizontal shop row, using the home
 * adapter's context.
 */
package jason.alvin.xlxmall.main.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import jason.alvin.xlxmall.maingroupbuy.activity.GroupBuy_StoreDetailFoodActivity;

class DingClickListener extends OnItemClickListener {
    final HomeAdapter homeAdapter;

    DingClickListener(HomeAdapter homeAdapter) {
        this.homeAdapter = homeAdapter;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads homeAdapter.dingList, which bindItem replaces with the shop list each time the
        // shop row binds, so the tapped position indexes the list that row shows.
        Intent intent = new Intent(homeAdapter.context, GroupBuy_StoreDetailFoodActivity.class);
        intent.putExtra("shop_id", homeAdapter.dingList.get(position).shop_id);
        homeAdapter.context.startActivity(intent);
    }
}
