/*
 * Routes a tap on the group-buy list. Entries with short_num equal to 0 open the goods detail with
 * their deal and shop ids. Any other value opens the group detail by its tcy_id.
 */
package jason.alvin.xlxmall.main.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import jason.alvin.xlxmall.maingroupbuy.activity.GroupBuy_GoodsDetailActivity;
import jason.alvin.xlxmall.mainsamecity.activity.PinTuanDetailActivity;

/**
 * 同城拼团的列表点击回调
 */
class PinTuanListClickListener extends OnItemClickListener {
    final NewPinTuanFragment fragment;

    PinTuanListClickListener(NewPinTuanFragment newPinTuanFragment) {
        this.fragment =newPinTuanFragment;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The entry is looked up in pinGoodsList by adapter position, so the two must stay
        // aligned.
        if (fragment.pinGoodsList.get(position).short_num == 0) {
            Intent intent = new Intent(fragment.getContext(), GroupBuy_GoodsDetailActivity.class);
            intent.putExtra("tuan_id", fragment.pinGoodsList.get(position).tuan_id);
            intent.putExtra("shop_id", fragment.pinGoodsList.get(position).shop_id);
            // These extras are the same ones PinTuanGoodsClickListener sends.
            intent.putExtra("source", "pin");
            fragment.startActivity(intent);
        } else {
            Intent intent = new Intent(fragment.getContext(), PinTuanDetailActivity.class);
            intent.putExtra("tcy_id", fragment.pinGoodsList.get(position).tcy_id);
            fragment.startActivity(intent);
        }
    }
}
