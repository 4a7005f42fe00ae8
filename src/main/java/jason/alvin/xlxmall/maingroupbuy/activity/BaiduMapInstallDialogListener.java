/*
 * Dialog click handler for StoreMapActivity that closes the dialog and then calls the Baidu map
 * SDK's OpenClientUtil.getLatestBaiduMapApp with the activity as context.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.content.DialogInterface;

import com.baidu.mapapi.utils.OpenClientUtil;

class BaiduMapInstallDialogListener implements DialogInterface.OnClickListener {
  final StoreMapActivity activity;

  BaiduMapInstallDialogListener(StoreMapActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        OpenClientUtil.getLatestBaiduMapApp(activity);
    }
}
