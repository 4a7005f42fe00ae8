/*
 * Connects another bound view of HotelSearchActivity to the activity's onClick, calling it only
 * for clicks that DebouncingOnClickListener does not filter out.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HotelSearchClickListener5 extends DebouncingOnClickListener {
    final HotelSearchActivity_ViewBinding binding;
    final HotelSearchActivity target;

    HotelSearchClickListener5(final HotelSearchActivity_ViewBinding binding, final HotelSearchActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(final View view) {
        this.target.onClick(view);
    }
}
