/*
 * When a business row is tapped, records its business_id as the store filter, highlights that row
 * and reloads the store list starting again from page 1.
 */
package jason.alvin.xlxmall.main.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

class SameCityBusinessClickListener2 extends OnItemClickListener {

    final SameCityStoreListFragment fragment;

    SameCityBusinessClickListener2(SameCityStoreListFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        fragment.business_id = fragment.businesses.get(i).business_id;
        fragment.businessAdapter.setPosition(i);
        // The page is reset so that SameCityStoreListCallback replaces the list instead of
        // appending to it.
        fragment.page=1;
        fragment.loadStores();
    }
}
