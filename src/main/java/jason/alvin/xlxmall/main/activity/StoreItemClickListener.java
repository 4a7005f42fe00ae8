package jason.alvin.xlxmall.main.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import jason.alvin.xlxmall.maingroupbuy.activity.GroupBuy_StoreDetailFoodActivity;

/**
 * Opens the store detail for a tapped store. The position indexes activity.storeList, which page 1
 * sets to the adapter's data.
 */
class StoreItemClickListener extends OnItemClickListener {
    final OneofSortActivity activity;

    StoreItemClickListener(OneofSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(activity, GroupBuy_StoreDetailFoodActivity.class);
        intent.putExtra("shop_id", activity.storeList.get(position).shop_id);
        activity.startActivity(intent);
    }
}
