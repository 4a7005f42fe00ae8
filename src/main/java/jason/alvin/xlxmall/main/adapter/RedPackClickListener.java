/*
 * Opens RedPackageActivity when a row of the nested red-packet list in RushPurchaseAdapter is
 * tapped, passing that row's ha_id under the key "ha_id". Context and redPackList are read from
 * the outer adapter at click time, so the tapped position indexes whatever list setRedPackList
 * last stored.
 */
package jason.alvin.xlxmall.main.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import jason.alvin.xlxmall.main.activity.RedPackageActivity;
import jason.alvin.xlxmall.model.GroupBuy;

class RedPackClickListener extends OnItemClickListener {
    final RushPurchaseAdapter outer;

    RedPackClickListener(RushPurchaseAdapter outer) {
        this.outer = outer;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(outer.context, RedPackageActivity.class);
        intent.putExtra("ha_id", outer.redPackList.get(position).ha_id);
        outer.context.startActivity(intent);
    }
}
