/*
 * Forwards every click on its view to the detail activity's onBackPressed, so the click goes
 * through the same back handling as the system back key.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;

class SameCityDetailBackListener
    implements android.view.View.OnClickListener
{
    final SameCityDetailActivity activity;

    SameCityDetailBackListener(SameCityDetailActivity samecitydetailactivity)
    {
        super();
        activity = samecitydetailactivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.onBackPressed();
    }
}
