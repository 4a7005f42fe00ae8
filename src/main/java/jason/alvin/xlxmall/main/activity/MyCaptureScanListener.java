/*
 * Receives the QR decoder's result: decoded text goes to queryQrCode for a server lookup, while a
 * failed decode shows a long toast and closes the scanner.
 */
package jason.alvin.xlxmall.main.activity;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.uuzuche.lib_zxing.activity.CodeUtils;

class MyCaptureScanListener implements CodeUtils.AnalyzeCallback {
  final MyCaptureActivity myCaptureActivity;

  MyCaptureScanListener(MyCaptureActivity target) {
    this.myCaptureActivity = target;
  }

  @Override
  public void onAnalyzeSuccess(Bitmap bitmap, String s) {
    myCaptureActivity.queryQrCode(s);
  }

  @Override
  public void onAnalyzeFailed() {
    Toast.makeText(myCaptureActivity, "解析二维码失败", Toast.LENGTH_LONG).show();
    myCaptureActivity.finish();
  }
}
