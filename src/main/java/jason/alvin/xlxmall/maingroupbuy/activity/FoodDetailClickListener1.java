/*
 * Debounced click listener for the food store detail screen that passes each click it accepts to
 * the activity's single onClick, where the clicked view decides the action.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FoodDetailClickListener1 extends DebouncingOnClickListener {
    final GroupBuy_StoreDetailFoodActivity_ViewBinding binding;
    final GroupBuy_StoreDetailFoodActivity activity;

    FoodDetailClickListener1(GroupBuy_StoreDetailFoodActivity_ViewBinding binding, GroupBuy_StoreDetailFoodActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener has already dropped rapid repeat clicks before this runs.
        activity.onClick(view);
    }
}
