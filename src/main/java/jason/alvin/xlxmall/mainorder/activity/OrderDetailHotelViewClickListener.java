/*
 * Another debounced ButterKnife listener for the hotel order detail screen. After the base class
 * drops rapid repeats, doClick forwards the tapped view to onViewClicked, which decides what the
 * tap does.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailHotelViewClickListener extends DebouncingOnClickListener {

    final OrderDetail_HotelActivity_ViewBinding binding;

    final OrderDetail_HotelActivity activity;

    OrderDetailHotelViewClickListener(OrderDetail_HotelActivity_ViewBinding orderDetail_HotelActivity_ViewBinding, OrderDetail_HotelActivity orderDetail_HotelActivity) {
        this.binding = orderDetail_HotelActivity_ViewBinding;
        this.activity = orderDetail_HotelActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
