/*
 * Filters the same-city list by the tapped business. It stores the business id, marks that row as
 * selected in the adapter, and reloads the list from page 1. Notices are not reloaded here.
 */
package jason.alvin.xlxmall.main.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 同城xx的商圈点击监听
 */
class SameCityBusinessClickListener extends OnItemClickListener {
    final NewSameCityFragment fragment;

    SameCityBusinessClickListener(NewSameCityFragment newSameCityFragment) {
        this.fragment = newSameCityFragment;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.business_id = fragment.businessList.get(position).business_id;
        fragment.businessAdapter.setPosition(position);
        fragment.currentPage = 1;
        fragment.loadYueList();
    }
}
