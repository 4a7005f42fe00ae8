/*
 * Makes a click call MessageHandleActivity.onBackPressed, the same as pressing the system Back
 * key.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;

class MessageHandleBackListener implements View.OnClickListener {

  final MessageHandleActivity activity;

  MessageHandleBackListener(MessageHandleActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.onBackPressed();
  }
}
