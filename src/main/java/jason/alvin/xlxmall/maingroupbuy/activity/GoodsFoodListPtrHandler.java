/*
 * Drives pull-to-refresh on the goods list screen. A pull is allowed only when the content view
 * can be pulled down, and starting a refresh reloads the goods from page 1.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class GoodsFoodListPtrHandler implements PtrHandler {
  final Mall_GoodsFoodListActivity activity;

  GoodsFoodListPtrHandler(Mall_GoodsFoodListActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean checkCanDoRefresh(PtrFrameLayout ptr, View content, View header) {
    return PtrDefaultHandler.checkContentCanBePulledDown(ptr,content,header);
  }

  @Override
  public void onRefreshBegin(PtrFrameLayout ptr) {
    //下拉刷新
    activity.page = 1;
    // Because page was reset first, GoodsListCallback treats this response as a full reload and
    // replaces the list.
    activity.loadGoodsList();
  }
}
