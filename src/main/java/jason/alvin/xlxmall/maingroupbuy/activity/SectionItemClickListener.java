/*
 * Toggles the check on a tapped facility-filter option in filterSections and refreshes the adapter
 * that reported the click.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

class SectionItemClickListener extends OnItemClickListener {
    final HotelListActivity activity;

    SectionItemClickListener(final HotelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSimpleItemClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int n) {
        // Group headers built by HotelFilterCallback2 carry isHeader, so tapping them changes
        // nothing.
        if (!this.activity.filterSections.get(n).isHeader) {
            this.activity.filterSections.get(n).setIscheck(!this.activity.filterSections.get(n).ischeck());
            baseQuickAdapter.notifyDataSetChanged();
        }
    }
}
