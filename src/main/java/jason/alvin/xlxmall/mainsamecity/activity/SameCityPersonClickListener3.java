package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A ButterKnife debounced click listener that passes each accepted click and its view to
 * SameCityPersonActivity.onClick, where the activity decides the action.
 */
class SameCityPersonClickListener3 extends DebouncingOnClickListener {
    final SameCityPersonActivity_ViewBinding binding;
    final SameCityPersonActivity activity;

    SameCityPersonClickListener3(SameCityPersonActivity_ViewBinding sameCityPersonActivity_viewbinding, SameCityPersonActivity sameCityPersonActivity) {
        binding = sameCityPersonActivity_viewbinding;
        activity = sameCityPersonActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }

}
