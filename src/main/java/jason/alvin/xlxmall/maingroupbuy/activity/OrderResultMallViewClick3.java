/*
 * Debounced listener that routes a click on its bound view into
 * OrderResult_MallActivity.onViewClicked. The activity tells views apart by the View argument, and
 * DebouncingOnClickListener ignores rapid repeats.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderResultMallViewClick3 extends DebouncingOnClickListener {
    final OrderResult_MallActivity_ViewBinding binding;
    final OrderResult_MallActivity activity;

    OrderResultMallViewClick3(OrderResult_MallActivity_ViewBinding binding, OrderResult_MallActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
