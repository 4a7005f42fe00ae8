/*
 * Reloads the comment list from page 1 on click, picking the loader by the activity's flag: shop,
 * tuan, goods or hotel.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

class CommentListRefreshListener implements View.OnClickListener {
    final CommentListActivity activity;

    CommentListRefreshListener(final CommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.page = 1;
        // Any other flag value loads nothing, and flag must be non-null because equals is called
        // on it.
        if (this.activity.flag.equals("shop")) {
            this.activity.loadShopComments();
        }
        else if (this.activity.flag.equals("tuan")) {
            this.activity.loadTuanComments();
        }
        else if (this.activity.flag.equals("goods")) {
            this.activity.loadGoodsComments();
        }
        else if (this.activity.flag.equals("hotel")) {
            this.activity.loadHotelComments();
        }
    }
}
