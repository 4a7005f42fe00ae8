/*
 * Handles an area tap in NewPinTuanListActivity. It closes the sort dialog, shows the area name,
 * stores its area_id and posts an AreaFilter over EventBus with the current sort, area, business
 * and keywords.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.greenrobot.eventbus.EventBus;

import jason.alvin.xlxmall.bean.AreaFilter;

class AreaItemClickListener extends OnItemClickListener {
    final NewPinTuanListActivity activity;

    AreaItemClickListener(NewPinTuanListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        activity.sortDialog.dismiss();
        // business_id is cleared first, so the posted filter does not carry a business chosen
        // under the previous area.
        activity.business_id = "";
        activity.textAddress.setText(activity.areaList.get(position).area_name);
        activity.area_id = activity.areaList.get(position).area_id;
        EventBus.getDefault().post(new AreaFilter(activity.sortId, activity.area_id, activity.business_id, activity.keywords));
    }
}
