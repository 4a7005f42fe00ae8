/*
 * Routes a click on the comment screen's back control to the activity's onBackPressed.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

/**
 * 返回按钮监听器
 */
class CommentBackListener implements View.OnClickListener {
    final CommentActivity activity;

    CommentBackListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
