/*
 * Click handler on the success screen that loads its payment success data again by calling
 * loadPaySuccess on PinTuanSuccessActivity.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;

/**
 * 重新加载
 *
 */
class SuccessRefreshClickListener implements View.OnClickListener {

    final PinTuanSuccessActivity activity;

    SuccessRefreshClickListener(PinTuanSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadPaySuccess();
    }
}
