/*
 * Unchecks every entry of starSections, headers included, then asks starFilterAdapter to redraw.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

class ClearCheckClickListener implements View.OnClickListener {
    final HotelListActivity activity;

    ClearCheckClickListener(final HotelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        for (int i = 0; i < this.activity.starSections.size(); ++i) {
            this.activity.starSections.get(i).setIscheck(false);
        }
        // The adapter is notified once after the loop rather than once per entry.
        this.activity.starFilterAdapter.notifyDataSetChanged();
    }
}
