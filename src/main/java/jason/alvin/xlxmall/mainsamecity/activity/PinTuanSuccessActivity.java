/*
 * Shows the result screen after a group-buy payment. It binds its views, then reads an id from the
 * launching Intent and the stored auth code. It shows a loading state and posts both values
 * through OkGo, handing the reply to a callback built around this activity. Taps on the call row,
 * location row and share button all go through onViewClicked. Sharing opens the OrderPresenter
 * panel, with this activity set as the presenter's listener. The share itself goes through share3,
 * which sends a web link to WeChat chat or Moments via the Umeng share SDK; that SDK is also tied
 * into onActivityResult and onDestroy.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.lzy.okgo.OkGo;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.maingroupbuy.activity.StoreMapActivity;
import jason.alvin.xlxmall.mainorder.dialog.OrderPresenter;
import jason.alvin.xlxmall.utils.StatusBarUtils;
import jason.alvin.xlxmall.utils.ToastUtils;
import jason.alvin.xlxmall.widge.CallPhoneDialog;
import jason.alvin.xlxmall.widge.MultipleStatusView;

/**
 * Implements the presenter's OrderView so the share panel has share3 to call with the chosen
 * target.
 */
public class PinTuanSuccessActivity extends AppCompatActivity implements OrderPresenter.OrderView {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_func)
    TextView toolbarFunc;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txNumber)
    TextView txNumber;
    @BindView(R.id.countdownView)
    CountdownView countdownView;
    @BindView(R.id.btnShare)
    Button btnShare;
    @BindView(R.id.imgGodos)
    ImageView imgGodos;
    @BindView(R.id.txTitle)
    TextView txTitle;
    @BindView(R.id.txPrice)
    TextView txPrice;
    @BindView(R.id.txOldPrice)
    TextView txOldPrice;
    @BindView(R.id.tx_Address)
    TextView txAddress;
    @BindView(R.id.tx_AddressDetail)
    TextView txAddressDetail;
    @BindView(R.id.lay_Location)
    RelativeLayout layLocation;
    @BindView(R.id.tx_Time)
    TextView txTime;
    @BindView(R.id.lay_Call)
    RelativeLayout layCall;
    @BindView(R.id.layTimeDown)
    RelativeLayout layTimeDown;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tx_OrderCode)
    TextView txOrderCode;
    @BindView(R.id.tx_OrderTime)
    TextView txOrderTime;
    @BindView(R.id.txTips)
    TextView txTips;
    @BindView(R.id.txcha)
    TextView txcha;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    /**
     * Coordinates and shop name are forwarded unchanged to StoreMapActivity; until assigned they
     * are null and are passed on as null extras.
     */
    String lat;
    String lng;
    String shop_name;
    /**
     * The call row opens this dialog only when it is non-null, so tapping the row before the
     * dialog exists does nothing.
     */
    CallPhoneDialog callDialog;
    String mobile;
    /**
     * Auth code from the user preferences, or an empty string when none is stored; it is sent to
     * the server as is.
     */
    private String token;
    private OrderPresenter orderPresenter;
    /**
     * Overwritten in initView by the Intent extra, which is null if the launcher did not supply
     * tcy_id.
     */
    private String tcy_id = "";
    /**
     * Share content starts empty; onViewClicked treats an empty url, description, image or title
     * as incomplete and will not open the share panel.
     */
    String shareUrl = "";
    String shareDescription = "";
    String shareImageUrl = "";
    String shareTitle = "";
    String shareCircleTitle = "";
    /**
     * One listener, created with this activity, receives the result of every share started in
     * share3.
     */
    private UMShareListener shareListener = new ShareResultListener2(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the binding looks the views up
        // in the window's decor view.
        setContentView(R.layout.activity_pintuan_success);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGray), 1);
        // Binding fills the @BindView fields, and initView uses toolbar and statusview, so
        // initView must run after this.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new SuccessBackClickListener(this));
        tcy_id = getIntent().getStringExtra("tcy_id");
        token = getSharedPreferences("user", MODE_PRIVATE).getString("authcode", "");
        orderPresenter = new OrderPresenter(this);
        orderPresenter.setListener(this);
        // The loading state is set before the request is sent, so the status view covers the
        // screen while the reply is pending.
        statusview.showLoading();
        statusview.setOnRetryClickListener(new SuccessRefreshClickListener(this));
        loadPaySuccess();
    }

    /**
     * Posts the order id and auth code as form parameters; the reply is handled asynchronously by
     * the callback, not here. Being package-private, it can be invoked from classes in this
     * package as well as from initView.
     */
    final void loadPaySuccess() {
        OkGo.post("https://api.shop.example/index.php/app/pintuan/paysuccess")
                .params("tcy_id", tcy_id).params("authcode", token)
                .execute(new PinTuanSuccessCallback(this));
    }

    @OnClick({R.id.lay_Call, R.id.lay_Location, R.id.btnShare})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_Call:
                if (callDialog != null) {
                    callDialog.open();
                }
                break;
            case R.id.lay_Location:
                Intent intent = new Intent(PinTuanSuccessActivity.this, StoreMapActivity.class);
                intent.putExtra("lat", lat);
                intent.putExtra("lng", lng);
                intent.putExtra("shop_name", shop_name);
                startActivity(intent);
                break;
            case R.id.btnShare:
                // All four checked fields must be non-empty. For example, with shareUrl set but
                // shareImageUrl still empty, a toast is shown instead of the panel.
                if (!"".equals(shareDescription) && !"".equals(shareUrl) && !"".equals(shareImageUrl) && !"".equals(shareTitle)) {
                    // 80 = Gravity.BOTTOM
                    orderPresenter.show(80, 0, 0);
                } else {
                    ToastUtils.show(PinTuanSuccessActivity.this, "分享信息不完整");
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the share SDK's hold on this activity before the activity itself is torn down.
        UMShareAPI.get(this).release();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the share SDK so it can finish share flows that returned from
        // another app's screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void share3(int type) {
        // Type 0 shares to a WeChat chat using shareTitle; any other value, such as 1, shares to
        // WeChat Moments using shareCircleTitle. Both branches use the same url, thumbnail and
        // description.
        if (type == 0) {
            UMWeb web = new UMWeb(shareUrl);
            web.setTitle(shareTitle);
            web.setThumb(new UMImage(PinTuanSuccessActivity.this, shareImageUrl));
            web.setDescription(shareDescription);
            new ShareAction(PinTuanSuccessActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(shareListener).share();
        } else {
            UMWeb web = new UMWeb(shareUrl);
            web.setTitle(shareCircleTitle);
            web.setThumb(new UMImage(PinTuanSuccessActivity.this, shareImageUrl));
            web.setDescription(shareDescription);
            new ShareAction(PinTuanSuccessActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(shareListener).share();
        }
    }
}
