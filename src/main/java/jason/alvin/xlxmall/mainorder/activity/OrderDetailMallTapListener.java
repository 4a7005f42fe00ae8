/*
 * Click listener for the mall order detail screen built on ButterKnife's debouncing base. Quick
 * repeat taps are filtered, and each accepted tap sends its view to the activity's onViewClicked.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailMallTapListener extends DebouncingOnClickListener {

    final OrderDetail_MyMallActivity_ViewBinding binding;

    final OrderDetail_MyMallActivity activity;

    OrderDetailMallTapListener(OrderDetail_MyMallActivity_ViewBinding orderDetail_MyMallActivity_ViewBinding, OrderDetail_MyMallActivity orderDetail_MyMallActivity) {
        this.binding = orderDetail_MyMallActivity_ViewBinding;
        this.activity = orderDetail_MyMallActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
