/*
 * Opens the group-buy goods detail screen when a row of the pin list is tapped, passing that row's
 * tuan_id and shop_id plus a fixed source value of "pin".
 */
package jason.alvin.xlxmall.mainsamecity.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import jason.alvin.xlxmall.maingroupbuy.activity.GroupBuy_GoodsDetailActivity;

class PinTuanItemClickListener implements BaseQuickAdapter.OnItemClickListener{
    final NewPinTuanListFragment pinTuanFragment;


    PinTuanItemClickListener(NewPinTuanListFragment pinTuanFragment) {
        this.pinTuanFragment = pinTuanFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(pinTuanFragment.context, GroupBuy_GoodsDetailActivity.class);
        // The position indexes the fragment's items list directly, so items must hold the same
        // rows, in the same order, as the adapter shows.
        intent.putExtra("tuan_id", pinTuanFragment.items.get(position).tuan_id);
        intent.putExtra("shop_id", pinTuanFragment.items.get(position).shop_id);
        intent.putExtra("source","pin");
        pinTuanFragment.startActivity(intent);
    }
}
