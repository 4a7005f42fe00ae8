/*
 * Toggles the checked state of a tapped star-filter row in starSections and redraws the list,
 * leaving header rows alone.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

class CheckItemClickListener extends OnItemClickListener {
    final HotelListActivity activity;

    CheckItemClickListener(final HotelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSimpleItemClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int n) {
        // Header entries only label a group, so they cannot be checked.
        if (!this.activity.starSections.get(n).isHeader) {
            this.activity.starSections.get(n).setIscheck(!this.activity.starSections.get(n).ischeck());
            baseQuickAdapter.notifyDataSetChanged();
        }
    }
}
