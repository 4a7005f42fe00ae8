/*
 * Advances the comment fragment's page by one before calling loadData when the adapter asks for
 * more rows; the refresh paths reset it to 1.
 */
package jason.alvin.xlxmall.maincenter.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CommentLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final CommentFragment commentFragment;

    CommentLoadMoreListener(CommentFragment commentfragment) {
        this.commentFragment = commentfragment;
    }

    @Override
    public void onLoadMoreRequested() {
        commentFragment.page = commentFragment.page + 1;
        commentFragment.loadData();
    }
}
