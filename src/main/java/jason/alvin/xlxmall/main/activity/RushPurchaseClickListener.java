/*
 * Holds the view binding and the activity. Every debounced click is forwarded to onViewClicked,
 * which receives no view argument, so it cannot tell which bound view fired.
 */
package jason.alvin.xlxmall.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 点击事件
 */
class RushPurchaseClickListener extends DebouncingOnClickListener {

    final RushPurchaseActivity_ViewBinding binding;

    final RushPurchaseActivity activity;

    RushPurchaseClickListener(RushPurchaseActivity_ViewBinding binding, RushPurchaseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }

}
