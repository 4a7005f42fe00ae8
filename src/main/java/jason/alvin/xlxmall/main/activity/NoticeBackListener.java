/*
 * Click listener that leaves the notice screen by calling its onBackPressed, matching the back
 * key.
 */
package jason.alvin.xlxmall.main.activity;

import android.view.View;

class NoticeBackListener implements View.OnClickListener {
  final NoticeActivity noticeActivity;

  NoticeBackListener(NoticeActivity target) {
    this.noticeActivity = target;
  }

  @Override
  public void onClick(View view) {
    noticeActivity.onBackPressed();
  }
}
