/*
 * WebChromeClient bound to a WebWithBackActivity. Its progress callback has an empty body, so page
 * load progress leaves the activity's views untouched.
 */
package jason.alvin.xlxmall.main;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebChromeProgressClient extends WebChromeClient {

    final WebWithBackActivity activity;

    WebChromeProgressClient(WebWithBackActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
    }
}
