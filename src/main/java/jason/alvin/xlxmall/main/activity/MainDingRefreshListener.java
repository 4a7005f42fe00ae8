/*
 * Pull-to-refresh handler for the shop list: the library's default check allows a pull only when
 * the content is scrolled to its top, and a started refresh reloads page 1.
 */
package jason.alvin.xlxmall.main.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class MainDingRefreshListener implements PtrHandler {
  final MainDingActivity mainDingActivity;

  MainDingRefreshListener(MainDingActivity target) {
    this.mainDingActivity = target;
  }

  @Override
  public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
    // Resetting page makes the refresh start over from the first page instead of fetching the next
    // one.
    mainDingActivity.page = 1;
    mainDingActivity.loadShopList();
  }

  @Override
  public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
    return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
  }
}
