/*
 * Shows a web page from the intent's link extra under a toolbar carrying the title extra, with the
 * back arrow handled by WebBackClickListener. JavaScript is enabled and a bridge object is exposed
 * to the page as android, whose back method closes this activity.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.utils.StatusBarUtils;

public class WebActivity extends AppCompatActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.webView)
    WebView webView;
    private String link = "";
    private String title = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        StatusBarUtils.setColor(this,getResources().getColor(R.color.colorGray),1);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new WebBackClickListener(this));
        link = getIntent().getStringExtra("link");
        // A missing title extra gives null, which TextView shows as empty text.
        title = getIntent().getStringExtra("title");
        toolbarTitle.setText(title);
        webView.getSettings().setJavaScriptEnabled(true);
        // Registered before loadUrl so the first page load already sees the android object; the
        // page calls bridge methods on a WebView thread, not the main thread.
        webView.addJavascriptInterface(new JavascriptBridge(), "android");
        webView.setWebViewClient(new WebActivityViewClient(this));
        webView.loadUrl(link);
    }

    public class JavascriptBridge {
        @JavascriptInterface
        public void back() {
            WebActivity.this.finish();
        }
    }
}
