/*
 * Applies an area choice from PinTuanActivity's drop-down. It marks the row, shows its name on the
 * menu tab, stores its area_id and closes the menu.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;
import android.widget.AdapterView;

class PinTuanAreaItemClickListener implements AdapterView.OnItemClickListener {
    final PinTuanActivity activity;

    PinTuanAreaItemClickListener(PinTuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.sortLeftAdapter.setCheckedPosition(position);
        activity.mDropDownMenu.setTabText(activity.areaData.get(position).area_name);
        activity.area_id = activity.areaData.get(position).area_id;
        activity.mDropDownMenu.closeMenu();
        // Setting page back to 1 makes GroupBuyListCallback replace the list instead of appending
        // to it.
        activity.page = 1;
        activity.loadPinList();
    }
}
