/*
 * Debounced ButterKnife listener for the mall order detail screen. The base class drops rapid
 * repeat taps, and doClick passes the tapped view to onViewClicked, which chooses the action from
 * that view.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailMallClickListener extends DebouncingOnClickListener {

    final OrderDetail_MyMallActivity_ViewBinding binding;
    final OrderDetail_MyMallActivity activity;

    OrderDetailMallClickListener(OrderDetail_MyMallActivity_ViewBinding orderDetail_MyMallActivity_ViewBinding, OrderDetail_MyMallActivity orderDetail_MyMallActivity) {
        this.binding = orderDetail_MyMallActivity_ViewBinding;
        this.activity = orderDetail_MyMallActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
