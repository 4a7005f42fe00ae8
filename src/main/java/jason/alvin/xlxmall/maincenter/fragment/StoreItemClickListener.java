/*
 * Opens the store detail screen for a tapped collected store, passing that row's shop_id, read
 * from the fragment's dataList at the tapped index; the cast requires dataList to hold
 * Collect.Store.Data.
 */
package jason.alvin.xlxmall.maincenter.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import jason.alvin.xlxmall.maingroupbuy.activity.GroupBuy_StoreDetailFoodActivity;
import jason.alvin.xlxmall.model.Collect;

class StoreItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final CollectionStoreFragment storeFragment;

    StoreItemClickListener(CollectionStoreFragment storefragment) {
        this.storeFragment = storefragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseadapter, View view, int i) {
        Intent intent = new Intent(storeFragment.context, GroupBuy_StoreDetailFoodActivity.class);
        intent.putExtra("shop_id", ((Collect.Store.Data) storeFragment.dataList.get(i)).shop_id);
        storeFragment.startActivity(intent);
    }
}
