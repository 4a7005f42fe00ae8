/*
 * Retry tap on the points screen. It resets page to 1 and reloads, so the reply is handled as a
 * fresh first page.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

class IntegralRetryClickListener implements View.OnClickListener {
    final IntegralActivity integralActivity;

    IntegralRetryClickListener(IntegralActivity paramIntegralActivity) {
        this.integralActivity = paramIntegralActivity;
    }

    @Override
    public void onClick(View paramView) {
        this.integralActivity.page = 1;
        this.integralActivity.loadPointsLog();
    }
}
