/*
 * Debounced click relay for a view bound on HotelSearchActivity: once DebouncingOnClickListener
 * lets a click through, doClick passes its view to the activity's onClick.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HotelSearchClickListener extends DebouncingOnClickListener {
    final HotelSearchActivity_ViewBinding binding;
    final HotelSearchActivity target;

    HotelSearchClickListener(final HotelSearchActivity_ViewBinding binding, final HotelSearchActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(final View view) {
        this.target.onClick(view);
    }
}
