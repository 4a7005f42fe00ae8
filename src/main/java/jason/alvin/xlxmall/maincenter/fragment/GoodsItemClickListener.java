/*
 * Opens GroupBuy_GoodsDetailActivity for the tapped row, passing the shop_id and tuan_id read from
 * goodsList at the tapped position.
 */
package jason.alvin.xlxmall.maincenter.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import jason.alvin.xlxmall.maingroupbuy.activity.GroupBuy_GoodsDetailActivity;

class GoodsItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final CollectionGoodsFragment fragment;

    GoodsItemClickListener(CollectionGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(fragment.context, GroupBuy_GoodsDetailActivity.class);
        // position indexes goodsList, so that list must hold the same rows, in the same order,
        // that the adapter displays.
        intent.putExtra("shop_id", fragment.goodsList.get(position).shop_id);
        intent.putExtra("tuan_id", fragment.goodsList.get(position).tuan_id);
        fragment.startActivity(intent);
    }
}
