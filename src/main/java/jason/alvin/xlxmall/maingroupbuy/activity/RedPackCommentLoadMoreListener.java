/*
 * When the adapter asks for more rows, advances the comment page and has the activity load it. The
 * list callback steps page back if that load fails.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

class RedPackCommentLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    @Override
    public void onLoadMoreRequested() {
        activity.page++;
        activity.loadComments();
    }

    final RushRedPackCommentActivity activity;
    RedPackCommentLoadMoreListener
            (RushRedPackCommentActivity activity){
        this.activity = activity;
    }
}
