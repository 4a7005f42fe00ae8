package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;

/**
 * Makes a click on the bound view on the person screen act like the back button by calling the
 * activity's onBackPressed.
 */
class SameCityPersonBackClickListener implements View.OnClickListener {
    final SameCityPersonActivity activity;

    SameCityPersonBackClickListener(SameCityPersonActivity sameCityPersonActivity) {
        activity = sameCityPersonActivity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }

}
