/*
 * Copies each new count from the AmountView into MakeAppointmentActivity.number, so the activity
 * holds the latest chosen amount.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;

import jason.alvin.xlxmall.widge.AmountView;

class MakeAppointmentAmountListener implements AmountView.AmountChangeListener {
    final MakeAppointmentActivity activity;

    MakeAppointmentAmountListener(MakeAppointmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAmountChange(View view, int amount) {
        activity.number = amount;
    }
}
