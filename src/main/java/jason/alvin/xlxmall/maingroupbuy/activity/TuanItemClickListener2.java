/*
 * Opens the group-buy goods page for a tapped combo. The position indexes activity.tuanList, the
 * list comboAdapter is built on, to get its tuan_id, and the activity's own shop_id is sent as a
 * second extra.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * @ Description : RecyclerView 团购条目监听
 */
class TuanItemClickListener2 extends OnItemClickListener {

    final GroupBuy_StoreDetailFoodActivity activity;

    TuanItemClickListener2(GroupBuy_StoreDetailFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(activity, GroupBuy_GoodsDetailActivity.class);
        intent.putExtra("tuan_id", activity.tuanList.get(position).tuan_id);
        intent.putExtra("shop_id", activity.shop_id);
        activity.startActivity(intent);
    }
}
