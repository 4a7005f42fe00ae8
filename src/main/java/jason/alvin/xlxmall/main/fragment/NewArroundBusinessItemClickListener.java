/*
 * Selects the tapped business district: stores its id, moves the highlight, and reloads stores
 * from page 1.
 */
package jason.alvin.xlxmall.main.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 选择商圈，从第1页重新加载商家。
 */
class NewArroundBusinessItemClickListener extends OnItemClickListener {
    final NewArroundChildFragment fragment;

    NewArroundBusinessItemClickListener(NewArroundChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.business_id = fragment.businessList.get(position).business_id;
        fragment.headerAdapter.setPosition(position);
        // Must return to 1 before loadStores, so that NewArroundStoreCallback replaces the list
        // instead of appending to it.
        fragment.page = 1;
        fragment.loadStores();
    }
}
