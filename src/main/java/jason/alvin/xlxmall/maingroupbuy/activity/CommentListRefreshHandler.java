/*
 * Pull-to-refresh handler for the comment list: a refresh may start only when the content can be
 * pulled down, and it then reloads the first page of comments of the kind named by the activity's
 * flag.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;

class CommentListRefreshHandler implements in.srain.cube.views.ptr.PtrHandler {
    final CommentListActivity activity;

    CommentListRefreshHandler(CommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return in.srain.cube.views.ptr.PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Paging goes back to the first page before any loader runs, so the reload starts from the
        // top of the list.
        activity.page = 1;
        // flag must be non-null here; a value matching none of "shop", "tuan", "goods" or "hotel"
        // starts no load at all.
        if (activity.flag.equals("shop")) activity.loadShopComments();
        else if (activity.flag.equals("tuan")) activity.loadTuanComments();
        else if (activity.flag.equals("goods")) activity.loadGoodsComments();
        else if (activity.flag.equals("hotel")) activity.loadHotelComments();
    }
}
