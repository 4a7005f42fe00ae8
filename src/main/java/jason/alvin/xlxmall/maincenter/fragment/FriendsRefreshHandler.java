/*
 * Lets pull-to-refresh start only when the list can be pulled down from its top, then replaces the
 * rows with a fresh sample batch.
 */
package jason.alvin.xlxmall.maincenter.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import jason.alvin.xlxmall.data.DataRepository;

class FriendsRefreshHandler implements PtrHandler {

    final FriendsFragment fragment;

    FriendsRefreshHandler(FriendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        fragment.adapter.setNewData(DataRepository.getSampleList());
        // No work runs in the background, so the refresh is ended here at once; otherwise the
        // header would stay open.
        fragment.ptrFrame.refreshComplete();
    }
}
