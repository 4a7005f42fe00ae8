/*
 * Sends a click on CityListActivity's back view to onBackPressed, so it behaves like the system
 * Back key.
 */
package jason.alvin.xlxmall.main.activity;

import android.view.View;

class CityListBackListener implements View.OnClickListener {
    final CityListActivity activity;

    CityListBackListener(CityListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
