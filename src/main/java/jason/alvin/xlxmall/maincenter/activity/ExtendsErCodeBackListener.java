/*
 * Calls onBackPressed on its ExtendsActivity when clicked, the same action that
 * ExtendsBackListener performs.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

/**
 * 返回按钮监听器
 */
class ExtendsErCodeBackListener implements View.OnClickListener {
    final ExtendsActivity activity;

    ExtendsErCodeBackListener(ExtendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
