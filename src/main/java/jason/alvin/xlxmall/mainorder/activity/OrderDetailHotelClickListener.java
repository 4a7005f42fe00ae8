/*
 * ButterKnife click listener for the hotel order detail screen. Its DebouncingOnClickListener base
 * drops rapid repeat taps, then doClick passes the tapped view to onViewClicked, which picks the
 * action from that view.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailHotelClickListener extends DebouncingOnClickListener {

    final OrderDetail_HotelActivity_ViewBinding binding;

    final OrderDetail_HotelActivity activity;

    OrderDetailHotelClickListener(OrderDetail_HotelActivity_ViewBinding orderDetail_HotelActivity_ViewBinding, OrderDetail_HotelActivity orderDetail_HotelActivity) {
        this.binding = orderDetail_HotelActivity_ViewBinding;
        this.activity = orderDetail_HotelActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
