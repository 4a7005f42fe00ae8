/*
 * Starts the group-buy payment by calling submitPinTuanPay for each click that the
 * ThrottledClickListener base passes on to onSafeClick.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

import jason.alvin.xlxmall.callback.ThrottledClickListener;

class SubmitPinTuanOrderClickListener extends ThrottledClickListener {
    final SubmitPinTuanOrderActivity activity;

    SubmitPinTuanOrderClickListener(SubmitPinTuanOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View v) {
        activity.submitPinTuanPay();
    }
}
