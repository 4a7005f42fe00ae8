/*
 * Forwards clicks from a view wired by the goods detail ViewBinding to the activity's shared
 * onClick, after ButterKnife's debouncing has filtered out rapid repeat taps.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewClickDispatcher1 extends DebouncingOnClickListener {
    final GroupBuy_GoodsDetailActivity_ViewBinding binding;
    final GroupBuy_GoodsDetailActivity activity;

    ViewClickDispatcher1(GroupBuy_GoodsDetailActivity_ViewBinding binding, GroupBuy_GoodsDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked View is passed unchanged, so onClick must branch on it.
        activity.onClick(view);
    }
}
