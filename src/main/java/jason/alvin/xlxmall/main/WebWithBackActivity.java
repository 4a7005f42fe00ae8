/*
 * onCreate sets the layout and status bar colour and binds the views before initView wires the
 * toolbar and loads the page. The title and the URL both come from the starting intent and are not
 * checked.
 */
package jason.alvin.xlxmall.main;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.utils.StatusBarUtils;

/**
 * Shows the page given as "link" in a WebView under a toolbar titled with "title"; back steps
 * through the page history before closing.
 */
public class WebWithBackActivity extends AppCompatActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGray), 1);
        // Must come before initView, which uses the bound toolbar, title and WebView.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        // setSupportActionBar ran on the line above, so getSupportActionBar returns the toolbar's
        // bar here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new BackClickListener(this));
        toolbarTitle.setText(getIntent().getStringExtra("title"));

        // The clients are set before loadUrl, so they see the first page load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewUrlClient(this));
        webView.setWebChromeClient(new WebChromeProgressClient(this));
        webView.loadUrl(getIntent().getStringExtra("link"));
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
