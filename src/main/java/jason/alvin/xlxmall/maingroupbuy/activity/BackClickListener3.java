/*
 * Routes a click on the in-store pay screen's back control to onBackPressed, the same path as the
 * system back key.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

class BackClickListener3 implements android.view.View.OnClickListener {
    final InStorePayActivity activity;

    BackClickListener3(InStorePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
