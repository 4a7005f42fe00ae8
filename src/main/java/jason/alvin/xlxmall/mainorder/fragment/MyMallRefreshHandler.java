/*
 * Connects pull-to-refresh to the mall order fragment. A pull is allowed only when the content
 * view can be pulled down. Starting a refresh resets page to 1 and reloads, which makes the
 * callback replace the list instead of appending to it.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class MyMallRefreshHandler implements PtrHandler {
    final OrderMyMallFragment myMallFragment;

    MyMallRefreshHandler(OrderMyMallFragment myMallFragment) {
        this.myMallFragment = myMallFragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        myMallFragment.page = 1;
        myMallFragment.loadData();
    }
}
