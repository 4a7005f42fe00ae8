/*
 * Applies a picked area in MainDingActivity. The dialog closes, the address label shows the area
 * name and the area id is stored. The business filter resets to "0" and paging restarts at 1. Both
 * the shop list and the top data then reload for the new area.
 */
package jason.alvin.xlxmall.main.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

class DingAreaItemClickListener extends OnItemClickListener {

    final MainDingActivity activity;

    DingAreaItemClickListener(MainDingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        activity.areaDialog.dismiss();
        activity.textAddress.setText(activity.areaList.get(position).area_name);
        activity.area_id = activity.areaList.get(position).area_id;
        activity.businessId = "0";
        activity.page = 1;
        activity.loadShopList();
        activity.loadTopData();
    }
}
