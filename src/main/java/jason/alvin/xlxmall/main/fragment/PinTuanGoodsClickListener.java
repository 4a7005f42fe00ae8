/*
 * Opens the group-buy goods detail for the tapped entry of the fragment's group-buy list. It
 * passes the entry's deal and shop ids plus a source tag of "pin".
 */
package jason.alvin.xlxmall.main.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import jason.alvin.xlxmall.maingroupbuy.activity.GroupBuy_GoodsDetailActivity;

/**
 * 同城拼团的团购列表点击的item点击回调
 */
class PinTuanGoodsClickListener extends OnItemClickListener {
    final NewPinTuanFragment fragment;

    PinTuanGoodsClickListener(NewPinTuanFragment newPinTuanFragment) {
        this.fragment =newPinTuanFragment;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(fragment.getContext(), GroupBuy_GoodsDetailActivity.class);
        // position indexes groupBuyList directly, so that list must line up with what the adapter
        // shows.
        intent.putExtra("tuan_id", fragment.groupBuyList.get(position).tuan_id);
        intent.putExtra("shop_id", fragment.groupBuyList.get(position).shop_id);
        intent.putExtra("source", "pin");
        fragment.startActivity(intent);
    }
}
