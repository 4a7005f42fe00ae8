/*
 * Handles a tap on a business row in the drop-down's second column: marks it selected, shows its
 * name on the tab, stores its business_id and reloads the hotel list from page 1.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;
import android.widget.AdapterView;

import jason.alvin.xlxmall.model.Hotel;

class BusinessItemClickListener implements AdapterView.OnItemClickListener {
    final HotelListActivity activity;

    BusinessItemClickListener(final HotelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(final AdapterView<?> adapterView, final View view, final int n, final long n2) {
        this.activity.businessAdapter.setSelectItem(n);
        this.activity.businessAdapter.notifyDataSetChanged();
        // Row 0 shows the first menu title instead of a business name, but its business_id is
        // still stored below; rows come from the nearby area at selectedIndex, which
        // NearbyItemClickListener sets.
        this.activity.mDropDownMenu.setTabText((n == 0) ? this.activity.menuTitles[0] : ((Hotel.Nearby.Data) this.activity.nearbyList.get(this.activity.selectedIndex)).businesslist.get(n).business_name);
        this.activity.business_id = ((Hotel.Nearby.Data) this.activity.nearbyList.get(this.activity.selectedIndex)).businesslist.get(n).business_id;
        this.activity.mDropDownMenu.closeMenu();
        this.activity.pageNumber = 1;
        this.activity.requestHotelList();
    }
}
