/*
 * On a throttled click, submits the new password only when findEmptyEditIndex reports no empty
 * input. Otherwise it shows the matching hint.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

import jason.alvin.xlxmall.callback.ThrottledClickListener;
import jason.alvin.xlxmall.utils.ToastUtils;

/**
 * 提交按钮监听器
 */
class ForgetPassSubmitClick extends ThrottledClickListener {
    final ForgetPassActivity activity;

    ForgetPassSubmitClick(ForgetPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View v) {
        // A result of -1 means all inputs are filled; an index of 1 would show hints[1].
        if (activity.findEmptyEditIndex() == -1) {
            activity.submitNewPassword();
        } else {
            ToastUtils.show(activity, activity.hints[activity.findEmptyEditIndex()]);
        }
    }
}
