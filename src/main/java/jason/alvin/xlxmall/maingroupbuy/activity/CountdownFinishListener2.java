/*
 * When the red-pack countdown ends, reloads the red-pack details so RedpackDetailCallback redraws
 * the status text and buy button.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import cn.iwgang.countdownview.CountdownView;

/**
 * @ Description : 倒计时结束后重新刷新界面
 */
class CountdownFinishListener2 implements CountdownView.OnCountdownEndListener {

    final GroupBuy_RedPackActivity activity;

    CountdownFinishListener2(GroupBuy_RedPackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEnd(CountdownView cv) {
        activity.loadRedPackDetail();
    }
}
