/*
 * Sends a click on the pay password screen's back control to that activity's onBackPressed, the
 * same path a system back press takes.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

/**
 * 返回按钮点击监听器
 */
class ChangePayPassBackListener implements View.OnClickListener {
    final ChangePayPassActivity activity;

    ChangePayPassBackListener(ChangePayPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
