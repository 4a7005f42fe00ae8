/*
 * Makes a clicked view behave like the system back key for the given comment activity.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {
  final CommentTuanActivity activity;

  BackClickListener(CommentTuanActivity activity) {this.activity = activity;}

  @Override
  public void onClick(View view) {
    activity.onBackPressed();
  }
}
