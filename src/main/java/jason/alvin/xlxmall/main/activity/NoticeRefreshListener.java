/*
 * Pull-to-refresh handler for notices: a pull is allowed only when the library's default check
 * finds the content at its top, and a refresh reloads from page 1, which the list callback treats
 * as replacing the data.
 */
package jason.alvin.xlxmall.main.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class NoticeRefreshListener implements PtrHandler {
  final NoticeActivity noticeActivity;

  NoticeRefreshListener(NoticeActivity target) {
    this.noticeActivity = target;
  }

  @Override
  public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
    return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
  }

  @Override
  public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
    noticeActivity.pageNum = 1;
    noticeActivity.loadNotices();
  }
}
