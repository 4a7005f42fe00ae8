/*
 * Makes a click on the bound view on the joined screen act like the back button by calling the
 * activity's onBackPressed.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;

class SameCityJoinedBackClickListener implements View.OnClickListener {
    final SameCityJoinedActivity activity;

    SameCityJoinedBackClickListener(SameCityJoinedActivity sameCityJoinedActivity) {
        activity = sameCityJoinedActivity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }

}
