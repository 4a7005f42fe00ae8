/*
 * Debounced click listener: Butterknife's DebouncingOnClickListener drops quick repeat clicks and
 * passes the rest to doClick, which hands the view to HotelListActivity.onClick.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HotelListClickListener extends DebouncingOnClickListener {
    final HotelListActivity_ViewBinding binding;
    final HotelListActivity target;

    HotelListClickListener(final HotelListActivity_ViewBinding binding, final HotelListActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(final View view) {
        this.target.onClick(view);
    }
}
