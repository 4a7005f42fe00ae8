package jason.alvin.xlxmall.mainsamecity.activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens SameCitySelectActivity when the bound view on the list screen is clicked. The list
 * activity is not finished, so it stays underneath.
 */
class SameCityListAddClickListener implements View.OnClickListener {
    final SameCityListActivity activity;

    SameCityListAddClickListener(SameCityListActivity sameCityListActivity) {
        activity = sameCityListActivity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, SameCitySelectActivity.class));
    }

}
