/*
 * Debounced click listener that hands the clicked view to
 * OrderResult_HotelDetailActivity.onViewClicked, which picks the action. DebouncingOnClickListener
 * suppresses rapid repeat clicks before doClick runs.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderResultHotelDetailClick extends DebouncingOnClickListener {
    final OrderResult_HotelDetailActivity_ViewBinding binding;
    final OrderResult_HotelDetailActivity activity;

    OrderResultHotelDetailClick(OrderResult_HotelDetailActivity_ViewBinding binding, OrderResult_HotelDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
