/*
 * Starts the mall order payment by calling submitPay for each click that the
 * ThrottledClickListener base passes on to onSafeClick.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

import jason.alvin.xlxmall.callback.ThrottledClickListener;

class SubmitMallOrderClickListener extends ThrottledClickListener {
    final SubmitMallOrderActivity activity;

    SubmitMallOrderClickListener(SubmitMallOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View v) {
        activity.submitPay();
    }
}
