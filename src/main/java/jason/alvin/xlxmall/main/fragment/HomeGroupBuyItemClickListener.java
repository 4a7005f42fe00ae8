/*
 * Opens the group-buy detail screen for a tapped "guess you like" item. The position is looked up
 * in HomeFragment.guessYouLikeList, and the item's tuan_id and shop_id are passed as extras.
 */
package jason.alvin.xlxmall.main.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import jason.alvin.xlxmall.maingroupbuy.activity.GroupBuy_GoodsDetailActivity;

class HomeGroupBuyItemClickListener extends OnItemClickListener {
    final HomeFragment fragment;

    HomeGroupBuyItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(fragment.getActivity(), GroupBuy_GoodsDetailActivity.class);
        // position indexes guessYouLikeList directly. It is correct only while that list is the
        // same one the adapter displays, which HomeGuessLikeCallback keeps true by passing the
        // list to setNewData.
        intent.putExtra("tuan_id", fragment.guessYouLikeList.get(position).tuan_id);
        intent.putExtra("shop_id", fragment.guessYouLikeList.get(position).shop_id);
        fragment.startActivity(intent);
    }

}
