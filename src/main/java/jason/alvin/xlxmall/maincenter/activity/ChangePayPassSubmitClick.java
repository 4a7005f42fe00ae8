/*
 * On a throttled click, submits the pay password only when no input is empty. Otherwise it shows
 * the hint at the index that findEmptyEditIndex reports.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

import jason.alvin.xlxmall.callback.ThrottledClickListener;
import jason.alvin.xlxmall.utils.ToastUtils;

/**
 * 提交点击监听器
 */
class ChangePayPassSubmitClick extends ThrottledClickListener {
    final ChangePayPassActivity activity;

    ChangePayPassSubmitClick(ChangePayPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View v) {
        // A result of -1 means no field is empty; any other value picks the message, so 2 shows
        // hints[2].
        if (activity.findEmptyEditIndex() == -1) {
            activity.submitPayPassword();
        } else {
            ToastUtils.show(activity, activity.hints[activity.findEmptyEditIndex()]);
        }
    }
}
