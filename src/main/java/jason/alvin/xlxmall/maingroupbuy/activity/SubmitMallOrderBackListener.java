/*
 * Sends a click on the attached view to the order activity's onBackPressed, so the view acts like
 * the system back key.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

class SubmitMallOrderBackListener implements View.OnClickListener {
    final SubmitMallOrderActivity activity;

    SubmitMallOrderBackListener(SubmitMallOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
