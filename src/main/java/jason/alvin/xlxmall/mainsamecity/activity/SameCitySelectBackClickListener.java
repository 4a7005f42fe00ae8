/*
 * Makes a click on the bound view on the select screen act like the back button by calling the
 * activity's onBackPressed.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;

class SameCitySelectBackClickListener implements View.OnClickListener {
    final SameCitySelectActivity activity;

    SameCitySelectBackClickListener(SameCitySelectActivity sameCitySelectActivity) {
        activity = sameCitySelectActivity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }

}
