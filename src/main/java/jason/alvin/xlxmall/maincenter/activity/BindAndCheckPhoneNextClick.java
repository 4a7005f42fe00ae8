/*
 * Throttled submit handler for the bind-or-check screen. When findEmptyEditIndex reports -1, flag
 * 1 or 2 binds the number and flag 0 checks the code, while any other flag does nothing; otherwise
 * the index selects the hint to show.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

import jason.alvin.xlxmall.callback.ThrottledClickListener;
import jason.alvin.xlxmall.utils.ToastUtils;

class BindAndCheckPhoneNextClick extends ThrottledClickListener {
  final BindAndCheckPhoneActivity activity;

  BindAndCheckPhoneNextClick(BindAndCheckPhoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSafeClick(View view) {
    if (activity.findEmptyEditIndex() == -1) {
      if (activity.flag == 1 || activity.flag == 2) {
        activity.bindMobile();
      } else if (activity.flag == 0) {
        activity.checkCode();
      }
    } else {
      ToastUtils.show(activity, activity.hintMessages[activity.findEmptyEditIndex()]);
    }
  }
}
