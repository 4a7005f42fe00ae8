/*
 * Opens PinTuanDetailActivity for the tapped row of GroupBuyPinListActivity, passing that row's
 * tcy_id as the "tcy_id" extra.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import jason.alvin.xlxmall.mainsamecity.activity.PinTuanDetailActivity;

class PinListItemClickListener extends OnItemClickListener {

    final GroupBuyPinListActivity pinListActivity;

    PinListItemClickListener(GroupBuyPinListActivity activity) {
        pinListActivity = activity;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(pinListActivity, PinTuanDetailActivity.class);
        // position indexes the activity's dataList, so that list must hold the adapter's rows in
        // the same order.
        intent.putExtra("tcy_id", pinListActivity.dataList.get(position).tcy_id);
        pinListActivity.startActivity(intent);
    }

}
