/*
 * Keeps navigation inside the WebView by loading each requested URL into the same view.
 */
package jason.alvin.xlxmall.main;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebViewUrlClient extends WebViewClient {

    final WebWithBackActivity activity;

    WebViewUrlClient(WebWithBackActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // Returning true marks the URL as handled here, so WebView does no further loading of its
        // own.
        return true;
    }
}
