/*
 * Business-district filter pick. It marks the chosen row, shows its name on the menu tab, stores
 * its business_id, closes the menu and reloads the stores.
 */
package jason.alvin.xlxmall.main.activity;

import android.view.View;
import android.widget.AdapterView;

class BusinessItemClickListener implements AdapterView.OnItemClickListener {
    final OneofSortActivity activity;

    BusinessItemClickListener(OneofSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.centerAdapter.setCheckedPosition(position);
        activity.mDropDownMenu.setTabText(activity.businessData.get(position).business_name);
        activity.business_id = activity.businessData.get(position).business_id;
        activity.mDropDownMenu.closeMenu();
        // pageNum goes back to 1 before loading, so the store callback replaces the list instead
        // of appending to it.
        activity.pageNum = 1;
        activity.loadStores();
    }
}
