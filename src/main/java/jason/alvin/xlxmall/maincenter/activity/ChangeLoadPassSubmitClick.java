/*
 * Throttled submit handler. When findEmptyEditIndex returns -1 the password change is sent;
 * otherwise the returned index selects the hint shown for the empty field.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

import jason.alvin.xlxmall.callback.ThrottledClickListener;
import jason.alvin.xlxmall.utils.ToastUtils;

class ChangeLoadPassSubmitClick extends ThrottledClickListener {
  final ChangeLoadPassActivity activity;

  ChangeLoadPassSubmitClick(ChangeLoadPassActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSafeClick(View view) {
    if (activity.findEmptyEditIndex() == -1) {
      activity.changePassword();
    } else {
      ToastUtils.show(activity, activity.hints[activity.findEmptyEditIndex()]);
    }
  }
}
