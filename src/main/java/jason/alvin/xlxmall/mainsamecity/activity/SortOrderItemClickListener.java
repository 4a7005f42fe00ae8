/*
 * Applies a sort-order choice in PinTuanActivity. It marks the row, closes the menu and reloads
 * from page 1.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;
import android.widget.AdapterView;

class SortOrderItemClickListener implements AdapterView.OnItemClickListener {
    final PinTuanActivity activity;

    SortOrderItemClickListener(PinTuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.sortAdapter.setCheckedPosition(position);
        // The row position itself is stored as the sort code, so row order must match the codes
        // that loadPinList uses.
        activity.sortOrder = position;
        activity.mDropDownMenu.closeMenu();
        activity.page = 1;
        activity.loadPinList();
    }
}
