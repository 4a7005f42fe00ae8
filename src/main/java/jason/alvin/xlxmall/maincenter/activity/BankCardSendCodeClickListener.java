/*
 * Starts sending a verification code to the user's phone. activity.mobile is filled by the
 * user-info reply. Only when it passes PhoneUtils.isPhoneNumber does this create a
 * BankCardCountDown of 60000 ms, ticking every 1000 ms, start it, and call sendCheckCode.
 * Otherwise it toasts the phone-number error.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.callback.ThrottledClickListener;
import jason.alvin.xlxmall.utils.PhoneUtils;
import jason.alvin.xlxmall.utils.ToastUtils;

/**
 * 监听    发送验证码的点击事件
 */
class BankCardSendCodeClickListener extends ThrottledClickListener {
    BankCardSendCodeClickListener(BankCardActivity activity) {
        super();
        this.activity = activity;
    }

    private final BankCardActivity activity;

    @Override
    public void onSafeClick(View v) {
        // 判断手机号码是否正确
        if(PhoneUtils.isPhoneNumber(activity.mobile)) {
            // 记录60s倒计时
            activity.codeTimer = activity.new BankCardCountDown(60000, 1000);
            activity.codeTimer.start();
            activity.sendCheckCode();
        } else {
            // 提示手机不正确
            ToastUtils.show(activity, activity.getString(R.string.PhoneNumberError));
        }
    }
}
