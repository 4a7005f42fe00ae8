/*
 * Plain click listener that sends a tap on the view it is attached to in StoreEnterActivity to
 * onBackPressed, the same as a back-key press.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

class StoreEnterBackListener implements View.OnClickListener {
    final StoreEnterActivity activity;
    StoreEnterBackListener(final StoreEnterActivity storeEnterActivity) {
        this.activity = storeEnterActivity;
    }

    @Override
    public void onClick(final View v) {
        activity.onBackPressed();
    }
}
