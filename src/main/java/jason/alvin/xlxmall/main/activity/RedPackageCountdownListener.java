/*
 * When the red package countdown reaches zero, this reloads the detail so the status, texts and
 * the next countdown are refreshed.
 */
package jason.alvin.xlxmall.main.activity;

import cn.iwgang.countdownview.CountdownView;

class RedPackageCountdownListener implements CountdownView.OnCountdownEndListener {
    final RedPackageActivity activity;

    RedPackageCountdownListener(RedPackageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEnd(CountdownView cv) {
        activity.loadDetail();
    }
}
