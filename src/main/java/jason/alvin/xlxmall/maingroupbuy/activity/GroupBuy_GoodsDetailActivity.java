/*
 * Shows one group-buy item and starts every action taken on it. On creation it reads the item and
 * shop ids and the source from the launching Intent, and the saved login code and location from
 * shared preferences. It then wires up the lists, dialogs and banner, and posts a detail request
 * whose callback fills the page. Clicks reread the login code and open the login popup when it is
 * empty; otherwise they move on to ordering, reviews, map, call or more details. For payment,
 * onPaySelected stores payCode and submits the order, and onRestart checks the order status on
 * return. WeChat login flows from the popup through the Umeng auth listener.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.iwgang.countdownview.CountdownView;

import com.lzy.okgo.OkGo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.rong.imkit.RongIM;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.common.DividerItemDecoration;
import jason.alvin.xlxmall.main.WebWithBackActivity;
import jason.alvin.xlxmall.main.activity.RushPurchaseActivity;
import jason.alvin.xlxmall.maingroupbuy.adaper.GroupBuyComboAdapter;
import jason.alvin.xlxmall.maingroupbuy.adaper.PinTuanAdapter;
import jason.alvin.xlxmall.manager.FullyLinearLayoutManager;
import jason.alvin.xlxmall.maingroupbuy.dialog.GroupBuyPopup;
import jason.alvin.xlxmall.maingroupbuy.popup.LoginPopup;
import jason.alvin.xlxmall.model.GroupBuy;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.utils.StatusBarUtils;
import jason.alvin.xlxmall.utils.ToastUtils;
import jason.alvin.xlxmall.widge.CallPhoneDialog;
import jason.alvin.xlxmall.widge.MultipleStatusView;
import jason.alvin.xlxmall.widge.PayDialog;
import jason.alvin.xlxmall.widge.PayPasswordDialog;
import jason.alvin.xlxmall.widge.StickyScrollView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

/**
 * Besides being the screen, the activity is the callback target for five things: banner item
 * filling (fillBannerItem), the group-buy popup (onShareSelected), the login popup, the pay-type
 * dialog (onPaySelected) and the pay-password confirmation (onConfirmResult).
 */
public class GroupBuy_GoodsDetailActivity extends AppCompatActivity implements BGABanner.Adapter<ImageView, String>, GroupBuyPopup.GroupBuyView, LoginPopup.OnLoginListener, PayDialog.DialogListener, PayPasswordDialog.ConfirmListener {
    @BindView(R.id.activity_goods_detail_food_acrivity)
    LinearLayout activityGoodsDetailFoodAcrivity;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    @BindView(R.id.tx_GD_Title)
    TextView txGDTitle;
    @BindView(R.id.tx_SubTitle)
    TextView tx_SubTitle;
    @BindView(R.id.tx_Time)
    TextView txTime;
    @BindView(R.id.tx_GD_Price)
    TextView txGDPrice;
    @BindView(R.id.tx_GD_OldPrice)
    TextView txGDOldPrice;
    @BindView(R.id.tx_Distance)
    TextView txDistance;

    @BindView(R.id.tx_SoldNumber)
    TextView tx_SoldNumber;
    @BindView(R.id.countdownView)
    CountdownView countdownView;
    @BindView(R.id.img_Cellect)
    ImageView img_Cellect;
    @BindView(R.id.rb_GD_Comment)
    RatingBar rbGDComment;
    @BindView(R.id.tx_GD_CommentScore)
    TextView txGDCommentScore;
    @BindView(R.id.tx_GD_CommentNum)
    TextView txGDCommentNum;
    @BindView(R.id.lay_AllComment)
    RelativeLayout layAllComment;


    @BindView(R.id.recyclerView_OtherCombo)
    RecyclerView recyclerViewOtherCombo;
    @BindView(R.id.btn_Buy)
    Button btnBuy;
    @BindView(R.id.tx_shopname)
    TextView tx_shopname;
    @BindView(R.id.tx_StoreNameAndOther)
    TextView tx_StoreNameAndOther;
    @BindView(R.id.tx_AddressDetail)
    TextView txAddressDetail;
    @BindView(R.id.lay_StoreDetail)
    RelativeLayout layStoreDetail;
    @BindView(R.id.web_BuyInfo)
    WebView webBuyInfo;
    @BindView(R.id.scrollView)
    StickyScrollView scrollView;
    @BindView(R.id.tx_Toolbar_Title)
    TextView txToolbarTitle;

    @BindView(R.id.layPrice)
    RelativeLayout layPrice;
    @BindView(R.id.layMakePin)
    RelativeLayout layMakePin;
    @BindView(R.id.txRushNumber)
    TextView txRushNumber;
    @BindView(R.id.txStatus)
    TextView txStatus;


    @BindView(R.id.layPriceCountDown)
    LinearLayout layPriceCountDown;
    @BindView(R.id.txPinPrice)
    TextView txPinPrice;
    @BindView(R.id.txPrice1)
    TextView txPrice1;
    @BindView(R.id.txOldPrice1)
    TextView txOldPrice1;


    @BindView(R.id.lay_Call)
    RelativeLayout layCall;
    @BindView(R.id.lay_Location)
    RelativeLayout layLocation;

    @BindView(R.id.recyclerViewPin)
    RecyclerView recyclerViewPin;
    @BindView(R.id.layPin)
    LinearLayout layPin;

    @BindView(R.id.txPinNum)
    TextView txPinNum;

    @BindView(R.id.layMorePin)
    RelativeLayout layMorePin;
    @BindView(R.id.layBtn)
    LinearLayout layBtn;
    @BindView(R.id.btnPinYellow)
    Button btnPinYellow;
    @BindView(R.id.btn_Yue)
    Button btnYue;

    @BindView(R.id.tx_Address)
    TextView txAddress;
    @BindView(R.id.txYuYue)
    TextView txYuYue;
    @BindView(R.id.btnPinRed)
    Button btnPinRed;

    @BindView(R.id.banner)
    BGABanner banner;

    @BindView(R.id.lay_MoreInfo)
    RelativeLayout lay_MoreInfo;


    @BindView(R.id.txPersonGrade)
    TextView txPersonGrade;
    /**
     * Holds the "location" preferences once initView runs; lat, lng and city_id are copied from it
     * one time and sent with the detail request.
     */
    private SharedPreferences sp;
    SharedPreferences.Editor editor;
    String tcy_id;
    private String password;
    /**
     * A non-empty logsId, together with one of the two payCode values checked in onRestart, is
     * what triggers the payment status check when the user returns to this screen.
     */
    String logsId;
    String orderId;
    IWXAPI wxApi;

    @BindView(R.id.imgMore)
    ImageView imgMore;

    /**
     * An empty string means no one is logged in. The click handlers reread it from preferences
     * before acting, because a login can finish while this screen stays open.
     */
    String token = "";
    private String tuan_id = "";
    String shop_id = "";
    private String lat = "";
    private String lng = "";
    private String city_id = "";
    //是否收藏
    int storeFlag = 0;
    //是否抢购
    int isRush = 0;
    //详情来源标识
    private String fromFlag = "0";

    GroupBuyPopup groupBuyPopup;
    //其他套餐数据
    List<GroupBuy.GroupBuyGoodsDetail.Data.Tuans> otherCombos = new ArrayList<>();

    private FullyLinearLayoutManager pinLayoutManager;
    private FullyLinearLayoutManager otherComboLayoutManager;

    private GroupBuyComboAdapter comboAdapter;
    GroupBuyComboAdapter otherComboAdapter;
    PinTuanAdapter pinAdapter;
    String string = "";
    String source = "";
    String title = "";
    /**
     * Copied into the order parameters when the red group button is tapped. It must hold text that
     * Float.parseFloat accepts, or that tap throws NumberFormatException.
     */
    String tuan_price = "0";
    String pin_price = "0";
    int limitNumber = 1;
    int remain_num = 0;

    private LoginPopup loginDialog;
    List<GroupBuy.GroupBuyGoodsDetail.Data.PinTuan> pinTuans = new ArrayList<>();

    //限制抢购开始时间
    long limit_time;
    //限制抢购随机数
    int limit_num = 1;


    //商家电话
    String phone = "";
    String shop_name = "";
    String storeLat = "";
    String storeLng = "";
    //更多详情URL
    String moreInfoUrl = "";
    GroupBuy.GroupBuyGoodsDetail goodsDetail;
    PayDialog payDialog;
    PayPasswordDialog payPasswordDialog;

    String mobile = "";
    String money = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_combo_detail_food_activity);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGray), 1);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        //顶部通栏
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Navigation taps are handled by DetailBackClickListener instead of the default up
        // behaviour.
        toolbar.setNavigationOnClickListener(new DetailBackClickListener(this));

        Intent intent = getIntent();
        // tuan_id is sent with every server request from this screen, including detail, collect,
        // pay and order links, so every flow depends on this extra.
        tuan_id = intent.getStringExtra("tuan_id");
        shop_id = intent.getStringExtra("shop_id");
        source = intent.getStringExtra("source");
        //微信api
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        //设置拼团数据
        pinLayoutManager = new FullyLinearLayoutManager(this);
        recyclerViewPin.setLayoutManager(pinLayoutManager);
        recyclerViewPin.setFocusable(false);
        pinAdapter = new PinTuanAdapter(pinTuans);
        // Fixed size lets the RecyclerView skip relayout of its container when adapter contents
        // change; the full-height layout manager sizes it to its items inside the scroll view.
        recyclerViewPin.setHasFixedSize(true);
        recyclerViewPin.addItemDecoration(new DividerItemDecoration(this, 1));
        recyclerViewPin.setAdapter(pinAdapter);
        // When a group entry's countdown expires, LoadMoreListener is told so the list can be
        // refreshed.
        pinAdapter.setOnCountdownEndListener(new LoadMoreListener(this));

        recyclerViewPin.addOnItemTouchListener(new PinTuanItemClickListener(this));


        // Key "authcode" in the "user" preferences is the login code; the "" default ends up as
        // the empty-token logged-out case.
        token = getSharedPreferences("user", MODE_PRIVATE).getString("authcode", "");
        sp = getSharedPreferences("location", MODE_PRIVATE);
        lat = sp.getString("lat", "");
        lng = sp.getString("lng", "");
        city_id = sp.getString("city_id", "");
        //联网状态
        statusview.showLoading();
        statusview.setOnRetryClickListener(new ReloadClickListener(this));


        //设置其他套餐
        otherComboLayoutManager = new FullyLinearLayoutManager(this);
        recyclerViewOtherCombo.setLayoutManager(otherComboLayoutManager);
        recyclerViewOtherCombo.setFocusable(false);
        otherComboAdapter = new GroupBuyComboAdapter(otherCombos, this);
        recyclerViewOtherCombo.setHasFixedSize(true);
        recyclerViewOtherCombo.setAdapter(otherComboAdapter);
        recyclerViewOtherCombo.addOnItemTouchListener(new TuanItemClickListener(this));

        txToolbarTitle.setText("团购详情");
        // The collect icon goes through a login check first; collectGoods and cancelCollectGoods
        // are the requests that follow.
        img_Cellect.setOnClickListener(new LoginCheckClickListener(this));


        countdownView.setOnCountdownEndListener(new CountdownFinishListener(this));


        // shareAPI must exist before onShareSelected or onActivityResult runs, since both use it
        // without a null check.
        shareAPI = UMShareAPI.get(this);
        loginDialog = new LoginPopup(this);
        loginDialog.setListener(this);
        payDialog = new PayDialog(this);
        payDialog.setListener(this);
        payPasswordDialog = new PayPasswordDialog(this);
        payPasswordDialog.setListener(this);

        groupBuyPopup = new GroupBuyPopup(this);
        groupBuyPopup.setListener(GroupBuy_GoodsDetailActivity.this);


        banner.setFocusable(false);
        // The activity itself is the banner adapter, so each page is drawn by fillBannerItem with
        // a String image address as its model.
        banner.setAdapter(this);
        // Pages advance every 3000 ms; play is started in onStart and stopped in onStop.
        banner.setAutoPlayInterval(3000);
        banner.setAutoPlayAble(true);


        //初始化商品详情
        loadDetail();
    }

    @OnClick({R.id.imgMore, R.id.btn_Yue, R.id.btn_Buy, R.id.btnPinYellow, R.id.btnPinRed, R.id.lay_AllComment, R.id.lay_StoreDetail, R.id.lay_Call, R.id.lay_Location, R.id.layMakePin, R.id.layMorePin, R.id.lay_MoreInfo})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.imgMore:
                startActivity(new Intent(this, RushPurchaseActivity.class));
                break;
            case R.id.btn_Yue:
                token = getSharedPreferences("user", MODE_PRIVATE).getString("authcode", "");
                if ("".equals(token)) {
                    loginDialog.show();
                } else {
                    // Booking needs a login and then an identity check; its result is handled in
                    // AuthenticationCallback.
                    checkAuthentication();
                }
                break;
            case R.id.btn_Buy:
                token = getSharedPreferences("user", MODE_PRIVATE).getString("authcode", "");
                if ("".equals(token)) {
                    loginDialog.show();
                } else {
                    /**
                     * 随机数抢购逻辑
                     */
                    if (System.currentTimeMillis() > limit_time) {
                        Log.d("ewq", "OnRushClick: " + System.currentTimeMillis());
                        Intent intent1 = new Intent(GroupBuy_GoodsDetailActivity.this, SubmitComboFoodsOrderActivity.class);
                        intent1.putExtra("tuan_id", tuan_id);
                        intent1.putExtra("is_rush", isRush);
                        // Here "source" is the int 0, unlike the String source this activity reads
                        // from its own Intent.
                        intent1.putExtra("source", 0);
                        startActivity(intent1);
                    } else {
                        if (randomNumber() > limit_num) {
                            Intent intent1 = new Intent(GroupBuy_GoodsDetailActivity.this, SubmitComboFoodsOrderActivity.class);
                            intent1.putExtra("tuan_id", tuan_id);
                            intent1.putExtra("is_rush", isRush);
                            intent1.putExtra("source", 0);
                            startActivity(intent1);
                        } else {
                            ToastUtils.show(GroupBuy_GoodsDetailActivity.this, "系统繁忙，请稍后再试");
                        }
                    }
                }
                break;
            case R.id.btnPinYellow:
                token = getSharedPreferences("user", MODE_PRIVATE).getString("authcode", "");
                if ("".equals(token)) {
                    loginDialog.show();
                } else {
                    Intent intent1 = new Intent(GroupBuy_GoodsDetailActivity.this, SubmitComboFoodsOrderActivity.class);
                    intent1.putExtra("tuan_id", tuan_id);
                    intent1.putExtra("is_rush", isRush);
                    intent1.putExtra("source", 0);
                    startActivity(intent1);
                }
                break;
            case R.id.btnPinRed:
                token = getSharedPreferences("user", MODE_PRIVATE).getString("authcode", "");
                if ("".equals(token)) {
                    loginDialog.show();
                } else {
                    // Tapping red starts a new group, so tcy_id is sent empty. limitNumber,
                    // remain_num, pin_price and title come from fields set after the detail loads.
                    Order.PinTuanOrderParams params = new Order.PinTuanOrderParams();
                    params.limitnumber = limitNumber;
                    params.remain_num = remain_num;
                    params.price = Float.parseFloat(pin_price);
                    params.tcy_id = "";
                    params.tuan_id = tuan_id;
                    params.title = title;
                    Intent intent1 = new Intent(GroupBuy_GoodsDetailActivity.this, SubmitPinTuanOrderActivity.class);
                    intent1.putExtra("bean", params);
                    intent1.putExtra("flag", 0);
                    startActivity(intent1);
                }
                break;
            case R.id.lay_AllComment:
                Intent intent1 = new Intent(this, CommentListActivity.class);
                intent1.putExtra("flag", "tuan");
                intent1.putExtra("tuan_id", tuan_id);
                startActivity(intent1);
                break;
            case R.id.lay_StoreDetail:
                Intent intent = new Intent(GroupBuy_GoodsDetailActivity.this, GroupBuy_StoreDetailFoodActivity.class);
                intent.putExtra("shop_id", shop_id);
                startActivity(intent);
                break;
            case R.id.lay_Call:
                if (phone == null || phone.equals("")) {
                    ToastUtils.show(GroupBuy_GoodsDetailActivity.this, getString(R.string.StoreInfoIncomplete));
                } else {
                    new CallPhoneDialog(GroupBuy_GoodsDetailActivity.this, phone).showDialog();
                }
                break;
            case R.id.lay_Location:
                Intent intent2 = new Intent(GroupBuy_GoodsDetailActivity.this, StoreMapActivity.class);
                intent2.putExtra("lat", storeLat);
                intent2.putExtra("lng", storeLng);
                intent2.putExtra("shop_name", shop_name);
                startActivity(intent2);
                break;
            case R.id.layMakePin:
                // Reopens this same screen in group mode, so loadDetail sends from=1. finish()
                // drops the current copy so Back does not return to the non-group view.
                Intent intent3 = new Intent(GroupBuy_GoodsDetailActivity.this, GroupBuy_GoodsDetailActivity.class);
                intent3.putExtra("shop_id", shop_id);
                intent3.putExtra("tuan_id", tuan_id);
                intent3.putExtra("source", "pin");
                startActivity(intent3);
                finish();
                break;
            case R.id.layMorePin:
                Intent intent4 = new Intent(GroupBuy_GoodsDetailActivity.this, GroupBuyPinListActivity.class);
                intent4.putExtra("tuan_id", tuan_id);
                startActivity(intent4);
                break;
            case R.id.lay_MoreInfo:
                if ("".equals(moreInfoUrl)) {
                    ToastUtils.show(this, "暂无更多团购详情");
                } else {
                    Intent intent5 = new Intent(this, WebWithBackActivity.class);
                    intent5.putExtra("title", "团购详情");
                    // The server path "/infos/1" is appended to the stored base address before the
                    // web page opens.
                    intent5.putExtra("link", moreInfoUrl + "/infos/1");
                    startActivity(intent5);
                }
                break;

        }
    }

    /**
     * 获取随机数并返回
     */
    public int randomNumber() {
        Random random = new Random();
        // nextInt(10) yields 0 to 9, so the result is 1 to 10 inclusive. A new Random is created
        // on every call.
        return random.nextInt(10) + 1;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops banner paging while the screen is hidden.
        banner.stopAutoPlay();
    }

    @Override
    public void onStart() {
        super.onStart();
        banner.startAutoPlay();
    }


    //进行链接请求
    final void loadDetail() {
        // Must run before the request is built so the "from" parameter reflects group mode.
        if ("pin".equals(source)) {
            fromFlag = "1";
        }
        OkGo
                .post("https://api.store.example/index.php/app/tuan/detail")
                .params("tuan_id", tuan_id)
                .params("authcode", token)
                .params("city_id", city_id)
                .params("lat", lat)
                .params("lng", lng)
                .params("from", fromFlag)
                .execute(new DetailDataCallback(this));
    }

    /**
     * Collecting and uncollecting both send type 0 with tuan_id as goods_id; each has its own
     * callback so the icon state can follow the result.
     */
    final void collectGoods() {
        OkGo
                .post("https://api.store.example/index.php/app/mcenter/collect")
                .params("authcode", token)
                .params("shop_id", shop_id)
                .params("type", 0)
                .params("goods_id", tuan_id)
                .execute(new CollectCallback(this));
    }

    final void cancelCollectGoods() {
        OkGo
                .post("https://api.store.example/index.php/app/mcenter/del_collect")
                .params("authcode", token)
                .params("shop_id", shop_id)
                .params("type", 0)
                .params("goods_id", tuan_id)
                .execute(new CollectCallback3(this));
    }


    /**
     * Banner设置
     */
    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        // 下面代码块里是使用 Glide 来加载网络图片
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.img_banner).error(R.drawable.img_banner)
                .fitCenter();
        // Failed or pending loads show the img_banner drawable, scaled with fitCenter.
        Glide.with(itemView.getContext())
                .load(model)
                .apply(options)
                .into(itemView);
    }


    private UMShareAPI shareAPI;


    /**
     * wxLogin sends these values as they are, so they stay empty strings unless set before it is
     * called.
     */
    String uid = "", openId = "", accessToken = "", name = "", iconUrl = "";


    /**
     * 友盟授权监听器
     */
    private UMAuthListener authListener = new ThirdPartyAuthListener(this);


    /**
     * 微信登录
     */
    final void wxLogin() {
        OkGo
                .post("https://api.store.example/index.php/app/passport/wx_login")
                .params("unionid", uid)
                .params("open_id", openId)
                .params("accesstoken", accessToken)
                .params("name", name)
                .params("iconurl", iconUrl)
                .execute(new WxLoginCallback(this));
    }


    @Override
    public void onShareSelected(int type) {

        switch (type) {

            // 微信登录
            case 1:
                // Only type 1 is acted on: it asks Umeng for WeChat account info, and the result
                // arrives in authListener. Other types are ignored.
                shareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                break;


        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result is needed for the Umeng authorization to complete and reach
        // authListener.
        shareAPI.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 实名认证检查
     */
    private void checkAuthentication() {
        OkGo
                .post("https://api.store.example/index.php/app/yue/authentication")
                .params("authcode", token)
                .execute(new AuthenticationCallback(this));
    }

    /**
     * 获取用户信息
     *
     * @param value 交给回调处理的值
     */
    private void fetchUserInfo(String value) {
        // The value is carried through to UserInfoCallback3, which decides what to do with it
        // after the user info arrives.
        OkGo
                .post("https://api.store.example/index.php/app/mcenter/userinfo")
                .params("authcode", token)
                .execute(new UserInfoCallback3(this, value));
    }


    /**
     * 请求即时通讯信息
     */
    final void requestInstantMessaging(String authcode) {
        // Fetches the chat token for the given login code; connectRong then takes that token to
        // open the messaging connection.
        OkGo
                .post("https://api.store.example/index.php/app/yue/instantmessaging")
                .params("authcode", authcode)
                .execute(new LoadChatCallback(this, this));
    }

    /**
     * 连接融云
     */
    final void connectRong(String imToken) {
        RongIM.connect(imToken, new RongConnectCallback(this));
    }


    @Override
    public void onPaySelected(String payType) {
        // Stored before submitting, because onRestart reads payCode later to decide whether to
        // check the order status.
        payCode = payType;
        submitPinTuanPay();

        Log.d("ewq", "onSelectSort:--payType------- " + payCode);
    }

    private void submitPinTuanPay() {
        OkGo
                .post("https://api.store.example/index.php/app/pintuan/pay")
                .params("authcode", token)
                .params("tcy_id", tcy_id)
                .params("code", payCode)
                .params("password", password)
                .params("tuan_id", tuan_id)
                .execute(new YueMakeCallback(this, this));
    }

    final void openUrl(String url) {
        OkGo
                .post(url)
                .execute(new WxPayCallback(this, this));

    }

    @Override
    protected void onRestart() {
        // When the user comes back from an external payment with one of these two codes and a
        // payment log id, the status is checked before the screen resumes.
        if (("sybalipapwap".equals(payCode) || "sybweixinapp".equals(payCode)) && !TextUtils.isEmpty(logsId)) {
            checkPayOrder();
        }
        super.onRestart();
    }

    private void checkPayOrder() {
        OkGo
                .post("https://api.store.example/index.php/app/payment/check_order")
                .params("logs_id", logsId)
                .execute(new OrderSubmitCallback(this));
    }


    @Override
    public void onConfirmResult(boolean isOk, int type) {
        // A declined confirmation of type 1 closes the screen; other declined types are ignored.
        if (!isOk) {
            if (type == 1) {
                finish();
            }
        } else {
            if (type == 1) {
                // The group-success jump runs on a new thread after a delay; a confirmation of any
                // other type checks the order status at once.
                new Thread(new DelayedPinTuanSuccessJump(GroupBuy_GoodsDetailActivity.this)).start();
            } else {
                checkPayOrder();
            }
        }
    }

    @Override
    public void onRegisterRequested() {

    }

    @Override
    public void onLoginRequested() {
        // After a login, a background thread waits and then opens the phone-binding step.
        new Thread(new DelayedBindPhoneJump(GroupBuy_GoodsDetailActivity.this)).start();

    }


    boolean loaded = false;
    Set<String> selectedIds = new LinkedHashSet<>();
    List<String> bannerUrls = new ArrayList<>();
    //支付方式
    String payCode = "";

}
