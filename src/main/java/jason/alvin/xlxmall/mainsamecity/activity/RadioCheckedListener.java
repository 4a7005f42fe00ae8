/*
 * Switches the sort mode of NewPinTuanListActivity from its radio group. The checked button gets
 * white text and the other two get the dark primary colour. The business button only shows the
 * business panel and posts nothing. The sales and distance buttons hide that panel, set sortId to
 * "1" or "0", and post an AreaFilter over EventBus with the current area, business and keywords.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;
import android.widget.RadioGroup;

import org.greenrobot.eventbus.EventBus;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.bean.AreaFilter;

class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final NewPinTuanListActivity activity;

    RadioCheckedListener(NewPinTuanListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any id other than rbBusiness or rbSold falls through to the distance branch, so an
        // unknown id acts as distance sort.
        if (checkedId == R.id.rbBusiness) {
            activity.rbBusiness.setTextColor(activity.getResources().getColor(R.color.white));
            activity.rbDistance.setTextColor(activity.getResources().getColor(R.color.colorNewPrimaryDark));
            activity.rbSold.setTextColor(activity.getResources().getColor(R.color.colorNewPrimaryDark));
            // sortId keeps its previous value here, so a later business tap posts whichever sort
            // was chosen last.
            activity.layBusiness.setVisibility(View.VISIBLE);

        } else if (checkedId == R.id.rbSold) {
            activity.rbBusiness.setTextColor(activity.getResources().getColor(R.color.colorNewPrimaryDark));
            activity.rbDistance.setTextColor(activity.getResources().getColor(R.color.colorNewPrimaryDark));
            activity.rbSold.setTextColor(activity.getResources().getColor(R.color.white));
            activity.layBusiness.setVisibility(View.GONE);
            activity.sortId = "1"; // 销量排序
            // The filter is rebuilt from the activity's current fields, so area, business and
            // keywords carry over unchanged into the new sort.
            EventBus.getDefault().post(new AreaFilter(activity.sortId, activity.area_id, activity.business_id, activity.keywords));

        } else { //rbDistance 默认是距离排序
            activity.rbBusiness.setTextColor(activity.getResources().getColor(R.color.colorNewPrimaryDark));
            activity.rbDistance.setTextColor(activity.getResources().getColor(R.color.white));
            activity.rbSold.setTextColor(activity.getResources().getColor(R.color.colorNewPrimaryDark));
            activity.layBusiness.setVisibility(View.GONE);
            activity.sortId = "0"; // 距离排序
            EventBus.getDefault().post(new AreaFilter(activity.sortId, activity.area_id, activity.business_id, activity.keywords));
        }
    }
}
