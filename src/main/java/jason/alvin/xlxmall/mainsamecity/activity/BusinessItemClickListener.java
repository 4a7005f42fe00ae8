/*
 * Applies a business tap in NewPinTuanListActivity. It stores the business_id, highlights the row
 * in businessAdapter and posts an AreaFilter with the current sort, area, business and keywords.
 * Unlike an area tap, it closes no dialog and keeps area_id unchanged.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.greenrobot.eventbus.EventBus;

import jason.alvin.xlxmall.bean.AreaFilter;

class BusinessItemClickListener extends OnItemClickListener {
    final NewPinTuanListActivity activity;

    BusinessItemClickListener(NewPinTuanListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        activity.business_id = activity.businessList.get(position).business_id;
        activity.businessAdapter.setPosition(position);
        EventBus.getDefault().post(new AreaFilter(activity.sortId, activity.area_id, activity.business_id, activity.keywords));
    }
}
