/*
 * Passes each debounced click on one bound view of the goods detail screen to the activity's
 * shared onClick.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewClickDispatcher4 extends DebouncingOnClickListener {
    final GroupBuy_GoodsDetailActivity_ViewBinding binding;
    final GroupBuy_GoodsDetailActivity activity;

    ViewClickDispatcher4(GroupBuy_GoodsDetailActivity_ViewBinding binding, GroupBuy_GoodsDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Because onClick is shared, it must decide what to do from the View argument alone.
        activity.onClick(view);
    }
}
