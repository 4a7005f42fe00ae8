/*
 * Resets the facility filter by unchecking every entry of filterSections, headers too, then calls
 * notifyDataSetChanged once so facilityFilterAdapter redraws all rows.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

class SectionClearClickListener implements View.OnClickListener {
    final HotelListActivity activity;

    SectionClearClickListener(final HotelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        for (int i = 0; i < this.activity.filterSections.size(); ++i) {
            this.activity.filterSections.get(i).setIscheck(false);
        }
        this.activity.facilityFilterAdapter.notifyDataSetChanged();
    }
}
