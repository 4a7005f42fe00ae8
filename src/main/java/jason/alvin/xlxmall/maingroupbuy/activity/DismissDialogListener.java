/*
 * Dialog click handler for StoreMapActivity that only dismisses the dialog; the stored activity
 * reference is never used.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
  final StoreMapActivity activity;

  DismissDialogListener(StoreMapActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
