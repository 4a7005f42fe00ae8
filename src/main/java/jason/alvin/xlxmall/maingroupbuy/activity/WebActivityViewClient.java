/*
 * WebViewClient for WebActivity that loads every link inside the same WebView and returns true, so
 * the system does not hand the url elsewhere.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebActivityViewClient extends WebViewClient {

    final WebActivity webActivity;

    WebActivityViewClient(WebActivity activity) {
        super();
        webActivity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        //当新的url被加载时在本webview中重新加载，而不是打开系统的默认浏览器
        view.loadUrl(url);
        return true;
    }

}
