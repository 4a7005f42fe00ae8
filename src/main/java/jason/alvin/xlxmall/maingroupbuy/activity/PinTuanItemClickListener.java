package jason.alvin.xlxmall.maingroupbuy.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import jason.alvin.xlxmall.mainsamecity.activity.PinTuanDetailActivity;
import jason.alvin.xlxmall.model.GroupBuy;

/**
 * Opens the group-buy detail for a tapped group entry, passing its tcy_id. The position indexes
 * activity.pinTuans, so that list must be the one the adapter currently shows.
 */
class PinTuanItemClickListener extends OnItemClickListener {
    final GroupBuy_GoodsDetailActivity activity;

    PinTuanItemClickListener(GroupBuy_GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(activity, PinTuanDetailActivity.class);
        // The cast assumes every element of pinTuanList is a PinTuan; any other element type
        // throws ClassCastException here.
        intent.putExtra("tcy_id", ((GroupBuy.GroupBuyGoodsDetail.Data.PinTuan) activity.pinTuans.get(position)).tcy_id);
        activity.startActivity(intent);
    }
}
