/*
 * On a throttled click, starts the resend countdown and requests an SMS code for the member's
 * mobile. If the mobile is empty, it shows a message instead.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

import jason.alvin.xlxmall.callback.ThrottledClickListener;
import jason.alvin.xlxmall.utils.ToastUtils;

/**
 * 发送验证码点击监听器
 */
class ChangePayPassSendCodeClick extends ThrottledClickListener {
    final ChangePayPassActivity activity;

    ChangePayPassSendCodeClick(ChangePayPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View v) {
        // Only the empty string is rejected; a null mobile is not equal to "" and passes.
        if (!"".equals(activity.mobile)) {
            // 60000 ms total with 1000 ms steps gives 60 one-second ticks, and the timer starts
            // before sendSmsCode runs.
            activity.countDownTimer = activity.new SmsCountDownTimer(60000L, 1000L);
            activity.countDownTimer.start();
            activity.sendSmsCode();
        } else {
            ToastUtils.show(activity, "会员手机号不能为空");
        }
    }
}
