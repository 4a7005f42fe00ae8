/*
 * Sort option pick. It marks the row, stores the option as a 1-based order code, closes the menu
 * and reloads the stores.
 */
package jason.alvin.xlxmall.main.activity;

import android.view.View;
import android.widget.AdapterView;

class SortOrderItemClickListener implements AdapterView.OnItemClickListener {
    final OneofSortActivity activity;

    SortOrderItemClickListener(OneofSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Example: tapping the third row, position 2, sets order to 3.
        activity.sortAdapter.setCheckedPosition(position);
        // sort order values start at 1
        activity.order = position + 1;
        activity.mDropDownMenu.closeMenu();
        // pageNum resets so that the new ordering replaces the list instead of appending to it.
        activity.pageNum = 1;
        activity.loadStores();
    }
}
