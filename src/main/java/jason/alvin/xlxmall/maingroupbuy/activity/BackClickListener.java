/*
 * Forwards any click on the view it is attached to into the comment list activity's back-press
 * handling.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final CommentListActivity activity;

    BackClickListener(CommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }

}
