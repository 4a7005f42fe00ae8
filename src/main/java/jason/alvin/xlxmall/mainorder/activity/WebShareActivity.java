/*
 * Loads a web page with JavaScript enabled and lets the user share it to WeChat friends or Moments
 * through the Umeng share SDK. The page address, order id, flag and the share title, link, image,
 * text and Moments title all come from the launching intent; the auth code comes from the "user"
 * shared preferences. Tapping the bottom button opens the share popup, whose choice arrives in
 * onShareClick. Each reportShareSuccess method posts the auth code and order id to its own
 * share-success endpoint with its own callback, and onRedPacketReceived plays a notice sound.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.mainorder.dialog.OrderPresenter;
import jason.alvin.xlxmall.mainorder.dialog.ShareSuccessDialog;
import jason.alvin.xlxmall.utils.StatusBarUtils;
import jason.alvin.xlxmall.utils.ToastUtils;

public class WebShareActivity extends AppCompatActivity implements OrderPresenter.OrderView, ShareSuccessDialog.OnShareSuccessListener {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lay_Btn)
    RelativeLayout layBtn;

    private String web_url = "";
    private String order_id = "";
    /**
     * Package-visible, unlike the other fields, so helper classes in this package can read it; it
     * holds the intent extra "flag", default 0.
     */
    int flag = 0;
    private SharedPreferences sp;
    private String token = "";

    /**
     * Receives the Umeng share result for both WeChat targets; created at field initialisation, so
     * it exists before any share can start.
     */
    private UMShareListener shareListener = new WebShareUmengListener(this);
    private OrderPresenter sharePopup;
    private String shareTitle = "";
    private String shareLink = "";
    private String shareImg = "";
    private String shareContent = "";
    private String shareCircleTitle = "";


    ShareSuccessDialog redPacketView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_share);
        ButterKnife.bind(this);
        StatusBarUtils.setLightStatusBar(this, 1);
        initView();
    }

    private void initView() {
        //设置顶部导航栏
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new WebShareBackListener(this));

        // Mode 0 is MODE_PRIVATE; when no authcode is stored, token is empty and is still sent
        // with every request.
        sp = getSharedPreferences("user", 0);
        token = sp.getString("authcode", "");

        // The popup reports the chosen target through onShareClick and the dialog reports through
        // onShareSuccess, and this activity is the listener for both.
        sharePopup = new OrderPresenter(this);
        sharePopup.setShareListener(this);

        redPacketView = new ShareSuccessDialog(this);
        redPacketView.setShareSuccessListener(this);

        //分享的所需信息
        shareTitle = getIntent().getStringExtra("shareTitle");
        // getStringExtra returns null for a missing key, which replaces the empty initial value of
        // these fields.
        shareLink = getIntent().getStringExtra("shareLink");
        shareImg = getIntent().getStringExtra("shareImg");
        shareContent = getIntent().getStringExtra("shareContent");
        shareCircleTitle = getIntent().getStringExtra("shareTitle_Quan");

        //要加载的网页地址
        web_url = getIntent().getStringExtra("web_url");
        flag = getIntent().getIntExtra("flag", 0);
        order_id = getIntent().getStringExtra("order_id");

        // JavaScript is turned on before loadUrl so the first page already runs its scripts; the
        // two clients handle navigation and page events.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebShareUrlClient(this));
        webView.setWebChromeClient(new WebShareChromeClient(this));
        webView.loadUrl(web_url);
    }

    //网页返回的重写
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView's own history; only when no earlier page is left does the
        // key close the activity as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    final void reportShareSuccessG() {
        // Runs asynchronously through OkGo; the result reaches the callback, which is handed this
        // activity twice, as context and as listener.
        OkGo.post("http://api.demo.example/index.php/app/share/sharesuccessg")
                .params("authcode", token)
                .params("order_id", order_id)
                .execute(new WebShareRedPacketCallback(this, this));
    }

    final void reportShareSuccessP() {
        // Sends the same order_id value, but under the parameter name tcy_id, as
        // reportShareSuccessY does too.
        OkGo.post("http://api.demo.example/index.php/app/share/sharesuccessp")
                .params("authcode", token)
                .params("tcy_id", order_id)
                .execute(new WebShareRedPacketReceiveCallback(this, this));
    }

    final void reportShareSuccessY() {
        OkGo.post("http://api.demo.example/index.php/app/share/sharesuccessy")
                .params("authcode", token)
                .params("tcy_id", order_id)
                .execute(new WebShareRedPacketCallback2(this, this));
    }

    /**
     * Same pattern as the methods above: auth code plus order_id, each endpoint answered by its
     * own callback class.
     */
    final void reportShareSuccess() {
        OkGo.post("http://api.demo.example/index.php/app/share/sharesuccess")
                .params("authcode", token)
                .params("order_id", order_id)
                .execute(new WebShareRedPacketClaimCallback(this, this));
    }

    final void reportShareSuccessHb() {
        OkGo.post("http://api.demo.example/index.php/app/share/sharesuccesshb")
                .params("authcode", token)
                .params("order_id", order_id)
                .execute(new WebShareRedPacketRetryCallback2(this, this));
    }

    final void reportShareSuccessShopOrder() {
        OkGo.post("http://api.demo.example/index.php/app/share/sharesuccessshoporder")
                .params("authcode", token)
                .params("order_id", order_id)
                .execute(new WebShareRedPacketReceiveCallback2(this, this));
    }

    final void reportShareSuccessD() {
        OkGo.post("http://api.demo.example/index.php/app/share/sharesuccessd")
                .params("authcode", token)
                .params("order_id", order_id)
                .execute(new WebShareRedPacketRetryCallback(this, this));
    }


    //播放红包提示音
    final void onRedPacketReceived() {
        // Creates a new player on every call and starts it at once.
        MediaPlayer mp = MediaPlayer.create(WebShareActivity.this, R.raw.redpackage_tips);
        mp.start();
    }


    @OnClick(R.id.lay_Btn)
    public void onViewClicked() {
        // Opens the popup at the bottom edge unless any of the four share fields equals the empty
        // string; otherwise a toast says the share info is incomplete.
        if (!("").equals(shareContent) && !("").equals(shareLink) && !("").equals(shareImg) && !("").equals(shareTitle)) {
            sharePopup.show(Gravity.BOTTOM, 0, 0);
        } else {
            ToastUtils.show(this, "分享信息不完整");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on so the Umeng SDK can finish shares that come back through
        // another app's screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Releases the SDK's hold on this activity before the normal teardown.
        UMShareAPI.get(this).release();
        super.onDestroy();
    }

    @Override
    public void onShareClick(int shareMediaPosition) {
        // Position 0 shares to WeChat friends; any other position shares to Moments, which uses
        // the separate Moments title but the same link, image and text.
        if (shareMediaPosition == 0) {
            //微信好友分享
            com.umeng.socialize.media.UMWeb web = new com.umeng.socialize.media.UMWeb(shareLink);
            web.setTitle(shareTitle);
            web.setThumb(new com.umeng.socialize.media.UMImage(this, shareImg));
            web.setDescription(shareContent);
            new ShareAction(this).setPlatform(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(shareListener).share();
        } else {
            //微信朋友圈分享
            com.umeng.socialize.media.UMWeb web = new com.umeng.socialize.media.UMWeb(shareLink);
            web.setTitle(shareCircleTitle);
            web.setThumb(new com.umeng.socialize.media.UMImage(this, shareImg));
            web.setDescription(shareContent);
            new ShareAction(this).setPlatform(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(shareListener).share();
        }
    }

    @Override
    public void onShareSuccess() {
        //分享成功之后的逻辑
        new Thread(new WebShareWalletRedirectTask(this)).start();
    }
}
