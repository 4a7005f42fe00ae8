/*
 * Pull-to-refresh handler for ThirdFragment: a pull is accepted only when PtrDefaultHandler says
 * the content can be pulled down, and a refresh reloads the list from page 1 with the current
 * filters.
 */
package jason.alvin.xlxmall.main.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class ThirdRefreshHandler implements PtrHandler {
    ThirdRefreshHandler(ThirdFragment fragment) {
        this.fragment = fragment;
    }

    final ThirdFragment fragment;

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view1) {
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, view, view1);

    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {

        fragment.page = 1;
        fragment.loadTuanList();
    }


}
