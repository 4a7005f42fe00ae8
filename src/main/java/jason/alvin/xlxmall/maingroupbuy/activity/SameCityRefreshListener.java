/*
 * Pull-to-refresh handler for StoreDetailSameCityListActivity. A pull is allowed only when the
 * library's default check finds the content can be pulled down, and a refresh resets page to 1
 * before loadSameCityList.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;

class SameCityRefreshListener implements in.srain.cube.views.ptr.PtrHandler {
  final StoreDetailSameCityListActivity activity;

  SameCityRefreshListener(StoreDetailSameCityListActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
    return in.srain.cube.views.ptr.PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
  }

  @Override
  public void onRefreshBegin(PtrFrameLayout frame) {
    activity.page = 1;
    activity.loadSameCityList();
  }
}
