/*
 * Applies a picked area. It closes the area dialog, shows the area's name and stores its area_id.
 * Then it restarts goods paging from page 1 with an emptied item list and reloads goods and
 * notices.
 */
package jason.alvin.xlxmall.main.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 区域点击事件
 */
class AreaItemClickListener2 extends OnItemClickListener {

    final RushPurchaseActivity activity;

    AreaItemClickListener2(RushPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        activity.areaDialog.dismiss();
        // position indexes areaList directly, which holds because AreaCallback builds the adapter
        // from that same list.
        activity.textAddress.setText(activity.areaList.get(position).area_name);
        activity.area_id = activity.areaList.get(position).area_id;
        activity.page = 1;
        activity.items.clear();
        activity.loadGoods();
        activity.loadNotice();
    }
}
