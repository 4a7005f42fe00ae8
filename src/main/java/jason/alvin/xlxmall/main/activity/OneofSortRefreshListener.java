/*
 * Pull-to-refresh handler for the store list: a pull is allowed only when the library's default
 * check finds the content at its top, and a refresh reloads stores from page 1, like the
 * activity's click listener.
 */
package jason.alvin.xlxmall.main.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class OneofSortRefreshListener implements PtrHandler {
  final OneofSortActivity oneofSortActivity;

  OneofSortRefreshListener(OneofSortActivity target) {
    this.oneofSortActivity = target;
  }

  @Override
  public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
    return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
  }

  @Override
  public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
    oneofSortActivity.pageNum = 1;
    oneofSortActivity.loadStores();
  }
}
