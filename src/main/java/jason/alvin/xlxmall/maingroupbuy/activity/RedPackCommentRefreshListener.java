/*
 * Pull-to-refresh handler for the red-pack comment list that restarts loading from page 1.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class RedPackCommentRefreshListener implements PtrHandler {


    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        activity.page = 1;
        activity.loadComments();
    }
    final RushRedPackCommentActivity activity;
    RedPackCommentRefreshListener
            (RushRedPackCommentActivity activity){
        this.activity = activity;
    }

}
