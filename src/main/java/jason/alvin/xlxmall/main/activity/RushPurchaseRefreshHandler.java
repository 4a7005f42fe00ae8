/*
 * Pull-to-refresh for the rush-purchase list. A pull starts only when the content can be pulled
 * down. A refresh resets page to 1 before reloading goods.
 */
package jason.alvin.xlxmall.main.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * 刷新监听
 */
class RushPurchaseRefreshHandler implements PtrHandler {

    final RushPurchaseActivity activity;

    RushPurchaseRefreshHandler(RushPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        activity.page = 1;
        // items must be emptied first, because the page-1 response appends its header and goods to
        // it rather than replacing it.
        activity.items.clear();
        activity.loadGoods();
    }

}
