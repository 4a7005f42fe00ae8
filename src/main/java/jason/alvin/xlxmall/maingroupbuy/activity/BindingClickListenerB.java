/*
 * Debounced click handler built on ButterKnife's DebouncingOnClickListener: each accepted click
 * reaches doClick, which forwards the clicked view to the red-pack activity's shared onViewClicked
 * method.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindingClickListenerB extends DebouncingOnClickListener {
    final GroupBuy_RedPackActivity_ViewBinding binding;
    final GroupBuy_RedPackActivity activity;

    BindingClickListenerB(GroupBuy_RedPackActivity_ViewBinding binding, GroupBuy_RedPackActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
