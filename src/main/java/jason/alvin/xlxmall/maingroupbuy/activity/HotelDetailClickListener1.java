/*
 * Debounced click listener for the hotel detail screen that forwards each click it accepts to the
 * activity's shared onClick, which branches on the clicked view.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HotelDetailClickListener1 extends DebouncingOnClickListener {
    final HotelDetailActivity_ViewBinding binding;
    final HotelDetailActivity activity;

    HotelDetailClickListener1(HotelDetailActivity_ViewBinding binding, HotelDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Rapid repeat clicks were already dropped by the debouncing base class.
        activity.onClick(view);
    }
}
