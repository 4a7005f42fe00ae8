/*
 * Shows a web page in a WebView, taking its address from the "link" extra and its toolbar title
 * from the "title" extra. JavaScript is enabled, and a JsBridge is exposed under the name
 * "android". Page scripts can then close the screen, open a group-buy goods detail, or open the
 * search screen. onCreate sets the layout, tints the status bar, binds views and only then calls
 * initView, which needs the bound toolbar and WebView.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.main.activity.SearchStoreTuansActivity;
import jason.alvin.xlxmall.utils.ToolbarStyler;

public class WebNewYearActivity extends AppCompatActivity {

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
        //沉浸状态栏
        int mColor = getResources().getColor(R.color.colorGray);
        ToolbarStyler.setColor(this, mColor, 1);
        // Must follow setContentView and precede initView, or the bound fields are still null when
        // initView uses them.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        // Non-null here only because setSupportActionBar was called on the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        link = getIntent().getStringExtra("link");
        // Either extra may be absent, in which case getStringExtra returns null.
        title = getIntent().getStringExtra("title");
        toolbarTitle.setText(title);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // Script on the loaded page reaches the bridge as window.android, for example
        // android.showgoods(goodsId, shopId); only methods annotated with @JavascriptInterface are
        // callable.
        webView.addJavascriptInterface(new JsBridge(), "android");
        // Setting any WebViewClient keeps link navigation inside this WebView instead of handing
        // it to an external browser; the onPageFinished override itself does nothing.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });
        webView.loadUrl(link);
    }

    /**
     * Methods here are invoked from page JavaScript on a WebView thread, not on the main thread.
     */
    public class JsBridge {

        @JavascriptInterface
        public void back() {
            finish();
        }

        @JavascriptInterface
        public void showgoods(String goods_id, String shop_id) {
            Intent intent = new Intent(WebNewYearActivity.this, GroupBuy_GoodsDetailActivity.class);
            intent.putExtra("shop_id", shop_id);
            intent.putExtra("tuan_id", goods_id);
            startActivity(intent);
        }

        @JavascriptInterface
        public void dosearch(String key) {
            Intent intent = new Intent(WebNewYearActivity.this, SearchStoreTuansActivity.class);
            startActivity(intent);
        }
    }

}
