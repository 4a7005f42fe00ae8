/*
 * Retry handler that resets the red-pack comment list to page 1 and loads it again on each click.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

class RedPackCommentRetryClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        activity.page = 1;
        activity.loadComments();
    }
    final RushRedPackCommentActivity activity;
    RedPackCommentRetryClickListener
            (RushRedPackCommentActivity activity) {
        this.activity = activity;
    }
}
