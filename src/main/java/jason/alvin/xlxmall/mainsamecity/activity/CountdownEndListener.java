/*
 * When the countdown on the detail screen reaches zero, reloads the detail through fetchDetail so
 * the screen shows the new state.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import cn.iwgang.countdownview.CountdownView;

/**
 * 倒计时结束监听
 *
 */

class CountdownEndListener implements CountdownView.OnCountdownEndListener {

    final PinTuanDetailActivity activity;

    CountdownEndListener(PinTuanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEnd(CountdownView cv) {
        activity.fetchDetail();
    }
}
