/*
 * When an area row is tapped, this closes the area dialog, shows the chosen area's name and stores
 * its area_id on the activity. It then posts an AreaChangedEvent with that id and the current
 * keywords on the default EventBus.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import jason.alvin.xlxmall.bean.address.AreaChangedEvent;
import jason.alvin.xlxmall.model.Area;

class SameCityStoreAreaItemClickListener extends OnItemClickListener {
    final SameCityStoreListActivity activity;

    SameCityStoreAreaItemClickListener(SameCityStoreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        activity.areaDialog.dismiss();

        activity.txArea.setText(((Area.Data) activity.areas.get(i)).area_name);
        // Position i indexes activity.areas, so that list must be the same one the adapter
        // displays.
        activity.area_id = ((Area.Data) activity.areas.get(i)).area_id;

        // 修改地址, 通知更新页面
        org.greenrobot.eventbus.EventBus.getDefault().post(new AreaChangedEvent(activity.area_id, activity.keywords));
    }
}
