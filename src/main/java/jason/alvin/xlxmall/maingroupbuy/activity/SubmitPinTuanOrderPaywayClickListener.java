/*
 * Keeps exactly one payment method selected on the group-buy screen. On each click it clears every
 * check flag, marks the tapped entry, copies its payway_id into payCode, and redraws the list.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

class SubmitPinTuanOrderPaywayClickListener extends OnItemClickListener {
    final SubmitPinTuanOrderActivity activity;

    SubmitPinTuanOrderPaywayClickListener(SubmitPinTuanOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
// 清空所有Item的选中状态
        for (int i = 0; i < activity.payWayList.size(); i++) {
            activity.payWayList.get(i).setIscheck(false);
        }
// 当前点击的Item为选中状态
        activity.payWayList.get(position).setIscheck(true);
        activity.payCode = activity.payWayList.get(position).payway_id;
        // The whole list is refreshed because the row that was checked before also changed.
        adapter.notifyDataSetChanged();
    }
}
