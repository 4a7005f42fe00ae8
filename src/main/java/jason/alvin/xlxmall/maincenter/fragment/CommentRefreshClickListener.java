/*
 * A tap on the bound view resets the comment fragment to page 1 and reloads it, the same restart
 * pull-to-refresh performs.
 */
package jason.alvin.xlxmall.maincenter.fragment;

import android.view.View;

class CommentRefreshClickListener implements View.OnClickListener {
    final CommentFragment commentFragment;

    CommentRefreshClickListener(CommentFragment commentfragment) {
        this.commentFragment = commentfragment;
    }

    @Override
    public void onClick(View view) {
        commentFragment.page = 1;
        commentFragment.loadData();
    }
}
