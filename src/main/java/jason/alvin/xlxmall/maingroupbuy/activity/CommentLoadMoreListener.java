package jason.alvin.xlxmall.maingroupbuy.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * @ Description : RecyclerView 加载更多监听
 */
class CommentLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final CommentListActivity activity;

    CommentLoadMoreListener(CommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is increased before the load; the callbacks turn it back when a later page
        // fails, so the next request asks for the same page.
        activity.page++;
        // An unknown type still increases the page but loads nothing, and a null type throws here.
        if (activity.flag.equals("shop")) {
            activity.loadShopComments();
        } else if (activity.flag.equals("tuan")) {
            activity.loadTuanComments();
        } else if (activity.flag.equals("goods")) {
            activity.loadGoodsComments();
        } else if (activity.flag.equals("hotel")) {
            activity.loadHotelComments();
        }
    }
}
