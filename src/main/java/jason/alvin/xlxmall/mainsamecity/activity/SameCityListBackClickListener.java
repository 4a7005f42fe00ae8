package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;

/**
 * Makes a click on the bound view on the list screen act like the back button by calling the
 * activity's onBackPressed.
 */
class SameCityListBackClickListener implements View.OnClickListener {
    final SameCityListActivity activity;

    SameCityListBackClickListener(SameCityListActivity sameCityListActivity) {
        activity = sameCityListActivity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }

}
