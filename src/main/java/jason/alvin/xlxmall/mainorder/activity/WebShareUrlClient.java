/*
 * Keeps link navigation inside the share WebView: each requested URL loads into the same view, and
 * returning true tells WebView the app handled it.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebShareUrlClient extends WebViewClient {
  final WebShareActivity activity;
  
  WebShareUrlClient(WebShareActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    view.loadUrl(url);
    return true;
  }
}
