/*
 * Load-more handler that advances pageNum before loading so the list callback appends the result;
 * that callback rolls the increment back if the load fails.
 */
package jason.alvin.xlxmall.main.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

class NoticeLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final NoticeActivity noticeActivity;

  NoticeLoadMoreListener(NoticeActivity target) {
    this.noticeActivity = target;
  }

  @Override
  public void onLoadMoreRequested() {
    noticeActivity.pageNum++;
    noticeActivity.loadNotices();
  }
}
