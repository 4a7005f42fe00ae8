package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

class CommentListRefreshListener implements View.OnClickListener {
    final CommentListActivity activity;

    CommentListRefreshListener(final CommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        // The page resets to 1 before the loader that matches commentType is called.
        this.activity.pageNumber = 1;
        if (this.activity.commentType.equals("shop")) {
            this.activity.loadShopComments();
        }
        else if (this.activity.commentType.equals("tuan")) {
            this.activity.loadTuanComments();
        }
        else if (this.activity.commentType.equals("goods")) {
            this.activity.loadGoodsComments();
        }
        else if (this.activity.commentType.equals("hotel")) {
            this.activity.loadHotelComments();
        }
    }
}
