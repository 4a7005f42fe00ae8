/*
 * Sends a click on the attached view to the group-buy order activity's onBackPressed, so the view
 * acts like the system back key.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

class SubmitPinTuanOrderBackListener implements View.OnClickListener {
    final SubmitPinTuanOrderActivity activity;

    SubmitPinTuanOrderBackListener(SubmitPinTuanOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
