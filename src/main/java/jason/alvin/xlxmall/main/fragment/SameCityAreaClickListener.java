/*
 * Applies a picked area. It closes the area dialog, shows the area name and stores its id. It then
 * resets the business filter to "0" and paging to 1, and reloads businesses, the list and the
 * notices.
 */
package jason.alvin.xlxmall.main.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 同城xx的区域点击监听
 */
class SameCityAreaClickListener extends OnItemClickListener {
    final NewSameCityFragment fragment;

    SameCityAreaClickListener(NewSameCityFragment newSameCityFragment) {
        this.fragment = newSameCityFragment;

    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.areaDialog.dismiss();
        fragment.txArea.setText(fragment.areaList.get(position).area_name);
        fragment.area_id = fragment.areaList.get(position).area_id;
        fragment.currentPage = 1;
        fragment.business_id = "0";
        fragment.loadBusinesses();
        fragment.loadYueList();
        fragment.loadNotices();
    }
}
