/*
 * Click handler on the payment success screen that acts like the system back key by calling
 * onBackPressed on that activity.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;

/**
 * 返回事件监听
 *
 */
class SuccessBackClickListener implements View.OnClickListener {

    final PinTuanSuccessActivity activity;

    SuccessBackClickListener(PinTuanSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
