/*
 * Chrome client for the share page's WebView. Progress changes are received and ignored, with no
 * view updated.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebShareChromeClient extends WebChromeClient {
  final WebShareActivity activity;
  
  WebShareChromeClient(WebShareActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onProgressChanged(WebView view, int newProgress) {
  }
}
