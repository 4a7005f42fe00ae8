/*
 * Opens a new GroupBuy_GoodsDetailActivity for the tapped entry in the shop's other-combo list,
 * passing that entry's tuan_id as an extra.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import jason.alvin.xlxmall.model.GroupBuy;

class TuanItemClickListener extends OnItemClickListener {
    final GroupBuy_GoodsDetailActivity activity;

    TuanItemClickListener(GroupBuy_GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(activity, GroupBuy_GoodsDetailActivity.class);
        // position indexes activity.otherCombos, the list DetailDataCallback last gave to
        // otherComboAdapter, so the two must stay the same list.
        intent.putExtra("tuan_id",((GroupBuy.GroupBuyGoodsDetail.Data.Tuans)activity.otherCombos.get(position)).tuan_id);
        activity.startActivity(intent);
    }
}
