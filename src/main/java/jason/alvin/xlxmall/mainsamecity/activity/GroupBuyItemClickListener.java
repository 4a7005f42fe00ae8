/*
 * Opens GroupBuy_GoodsDetailActivity for a tapped row in PinTuanActivity. It passes that row's
 * shop_id and tuan_id from pinListData, plus a string source of "pin".
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import jason.alvin.xlxmall.maingroupbuy.activity.GroupBuy_GoodsDetailActivity;

class GroupBuyItemClickListener extends OnItemClickListener {
    final PinTuanActivity activity;

    GroupBuyItemClickListener(PinTuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(activity, GroupBuy_GoodsDetailActivity.class);
        // position indexes pinListData directly, which works because GroupBuyListCallback gives
        // the adapter this same list.
        intent.putExtra("shop_id", activity.pinListData.get(position).shop_id);
        intent.putExtra("tuan_id", activity.pinListData.get(position).tuan_id);
        intent.putExtra("source", "pin");
        activity.startActivity(intent);
    }
}
