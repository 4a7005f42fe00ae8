/*
 * Forwards each click that Butterknife's DebouncingOnClickListener lets through to
 * HotelListActivity.onClick, passing the tapped view along unchanged.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HotelListClickListenerAlt extends DebouncingOnClickListener {
    final HotelListActivity_ViewBinding binding;
    final HotelListActivity target;

    HotelListClickListenerAlt(final HotelListActivity_ViewBinding binding, final HotelListActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(final View view) {
        this.target.onClick(view);
    }
}
