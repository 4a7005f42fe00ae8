/*
 * Handles a tap on an area in the nearby column: shows that area's businesses in the second
 * column, marks the row selected, and records its index and area_id.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;
import android.widget.AdapterView;

import jason.alvin.xlxmall.model.Hotel;

class NearbyItemClickListener implements AdapterView.OnItemClickListener {
    final HotelListActivity activity;

    NearbyItemClickListener(final HotelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(final AdapterView<?> adapterView, final View view, final int n, final long n2) {
        this.activity.showBusinessList(((Hotel.Nearby.Data) this.activity.nearbyList.get(n)).businesslist);
        this.activity.listAdapter.setSelectItem(n);
        // BusinessItemClickListener reads selectedIndex later to find which area's business list a
        // tapped row belongs to.
        this.activity.selectedIndex = n;
        this.activity.area_id = ((Hotel.Nearby.Data) this.activity.nearbyList.get(n)).area_id;
        this.activity.listAdapter.notifyDataSetChanged();
    }
}
