/*
 * Back button on the rush purchase screen; a tap behaves like the system Back key through
 * onBackPressed.
 */
package jason.alvin.xlxmall.main.activity;

import android.view.View;

class RushPurchaseBackClickListener implements View.OnClickListener {
    final RushPurchaseActivity activity;

    RushPurchaseBackClickListener(RushPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
