/*
 * Throttled handler that checks the typed phone number and, if it is valid, starts the resend
 * countdown and requests a code.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.callback.ThrottledClickListener;
import jason.alvin.xlxmall.utils.PhoneUtils;
import jason.alvin.xlxmall.utils.ToastUtils;

class BindAndCheckPhoneSendCodeClick extends ThrottledClickListener {
  final BindAndCheckPhoneActivity activity;

  BindAndCheckPhoneSendCodeClick(BindAndCheckPhoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSafeClick(View v) {
    activity.mobile = activity.edits.get(0).getText().toString().trim();
    if (PhoneUtils.isPhoneNumber(activity.mobile)) {
      // A 60000 ms timer ticking every 1000 ms gives 60 one-second ticks. Every valid click
      // creates a new timer object.
      activity.codeTimer = activity.new BindPhoneCountDown(60000L, 1000L);
      activity.codeTimer.start();
      activity.sendCheckCode();
    } else {
      ToastUtils.show(activity, activity.getString(R.string.PhoneNumberError));
    }
  }
}
