/*
 * Debounced click listener for the hotel order detail screen. The ButterKnife base class filters
 * quick repeat taps, and doClick hands the view to the activity's onViewClicked for dispatch.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailHotelTapListener extends DebouncingOnClickListener {

    final OrderDetail_HotelActivity_ViewBinding binding;

    final OrderDetail_HotelActivity activity;

    OrderDetailHotelTapListener(OrderDetail_HotelActivity_ViewBinding orderDetail_HotelActivity_ViewBinding, OrderDetail_HotelActivity orderDetail_HotelActivity) {
        this.binding = orderDetail_HotelActivity_ViewBinding;
        this.activity = orderDetail_HotelActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
