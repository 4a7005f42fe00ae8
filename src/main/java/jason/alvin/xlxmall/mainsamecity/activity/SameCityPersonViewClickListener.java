/*
 * A debounced listener for the person screen that calls the activity's onViewClicked without
 * passing the view, unlike the person listeners that forward the clicked view to onClick.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SameCityPersonViewClickListener extends DebouncingOnClickListener {
    final SameCityPersonActivity_ViewBinding sameCityPersonActivity_viewbinding;
    final SameCityPersonActivity sameCityPersonActivity;

    SameCityPersonViewClickListener(SameCityPersonActivity_ViewBinding sameCityPersonActivity_viewbinding, SameCityPersonActivity sameCityPersonActivity) {
        this.sameCityPersonActivity_viewbinding = sameCityPersonActivity_viewbinding;
        this.sameCityPersonActivity = sameCityPersonActivity;
    }

    @Override
    public void doClick(View view) {
        sameCityPersonActivity.onViewClicked();
    }

}
