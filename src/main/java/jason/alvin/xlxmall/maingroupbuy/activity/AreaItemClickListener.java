/*
 * Handles a tap on a sorting row of the hotel list's drop-down: stores that row's id as reorderId,
 * shows its name on the tab, closes the menu and reloads.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;
import android.widget.AdapterView;

class AreaItemClickListener implements AdapterView.OnItemClickListener {
    final HotelListActivity activity;

    AreaItemClickListener(final HotelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(final AdapterView<?> adapterView, final View view, final int n, final long n2) {
        this.activity.reorderId = this.activity.sortingList.get(n).id;
        this.activity.mDropDownMenu.setTabText(this.activity.sortingList.get(n).name);
        this.activity.mDropDownMenu.closeMenu();
        // Resetting to page 1 makes the list callback replace the shown hotels instead of
        // appending to them.
        this.activity.pageNumber = 1;
        this.activity.requestHotelList();
    }
}
