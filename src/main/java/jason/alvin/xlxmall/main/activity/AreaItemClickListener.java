package jason.alvin.xlxmall.main.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * Area filter pick: sets area_id, drops the old area's business district, resets sort state and
 * reloads from the first page.
 */
class AreaItemClickListener implements AdapterView.OnItemClickListener {
    final OneofSortActivity activity;

    AreaItemClickListener(OneofSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.leftAdapter.setCheckedPosition(position);
        activity.mDropDownMenu.setTabText(activity.areaData.get(position).area_name);
        activity.area_id = activity.areaData.get(position).area_id;
        activity.business_id = "";
        activity.mDropDownMenu.closeMenu();
        activity.loadBusinesses();
        activity.pageNum = 1;
        activity.loadStores();
    }
}
