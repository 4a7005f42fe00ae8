/*
 * Shows the confirm-and-pay screen for a group-buy combo, reached either by a new purchase or by
 * paying an existing order again. initView reads the auth token and builds a pay-way list with the
 * combo details as header and a phone-binding view as footer. It then picks a path from the
 * "source" extra: buyTuan loads item info for a purchase, and loadTuanPayInfo loads an existing
 * order. Payment goes out through payTuan or payOrder, and on return onRestart and onConfirmResult
 * poll the payment check with logsId. User info is reloaded on every resume, and the activity
 * stays registered with EventBus from onCreate to onDestroy.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.common.DividerItemDecoration;
import jason.alvin.xlxmall.bean.message.PaymentEvent;
import jason.alvin.xlxmall.data.DataRepository;
import jason.alvin.xlxmall.maingroupbuy.dialog.GroupBuyPopup;
import jason.alvin.xlxmall.maingroupbuy.adaper.PayWayAdapter;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.model.PaywayCheck;
import jason.alvin.xlxmall.utils.StatusBarUtils;
import jason.alvin.xlxmall.widge.AmountView;
import jason.alvin.xlxmall.widge.MultipleStatusView;
import jason.alvin.xlxmall.widge.PayDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 确认订单页面，来源为团购立即购买或则过程中重新支付
 */

public class SubmitComboFoodsOrderActivity extends AppCompatActivity implements GroupBuyPopup.GroupBuyView, PayDialog.DialogListener {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_ConfirmPay)
    Button btnConfirmPay;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    /**
     * Not bound by ButterKnife; initView finds these in the inflated header and footer views.
     */
    TextView tx_TotalMoney;
    TextView tx_BindPhone;

    /**
     * Replaced in initView by DataRepository.getPaywayChecks(), and that same list is handed to
     * the adapter.
     */
    List<PaywayCheck> paywayList = new ArrayList<>();
    /**
     * Values of the "source" extra: 0 is a new purchase, 1 is paying an existing order again.
     */
    public static final int SOURCE_DETAIL = 0;
    public static final int SOURCE_ORDER = 1;
    private View headerView;
    private View bindPhoneView;
    PayWayAdapter orderAdapter;
    Order.GroupBuyOrderSubmitResult submitResult;
    Order.GroupBuyOrderSubmitResult beforeSubmitResult;
    IWXAPI wxApi;
    PayDialog payDialog;
    private SharedPreferences sp;
    private String token = "";
    GroupBuyPopup payPresenter;
    private String order_id = "";
    private String tuan_id = "";
    TextView comboNameView;
    TextView moneyView;
    AmountView amountView;


    /**
     * Quantity sent as "num" by both payOrder and payTuan; starts at 1.
     */
    int num = 1;
    private TextView rushTipsView;
    private int isRush = 0;
    /**
     * Sent as "code" with each payment; it also decides whether onRestart polls.
     */
    String payCode = "sybweixinapp";
    /**
     * Overwritten in initView, where a missing extra reads as 0, so the field's initial
     * SOURCE_ORDER never takes effect.
     */
    int source = SOURCE_ORDER;
    String mobile;
    /**
     * Sent with both pay requests; it stays empty until something assigns it.
     */
    private String password = "";
    String payLogsType;
    String logsId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_combofood_order);
        // Binding must come before initView, which reads toolbar, recyclerView, btnConfirmPay and
        // statusview.
        ButterKnife.bind(this);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGray), 1);
        // Undone in onDestroy; EventBus refuses to register a class that has no @Subscribe method,
        // and onMessageEvent is what lets this call succeed.
        EventBus.getDefault().register(this);
        initView();
    }


    float price = 0f;
    float totalPrice = 0f;

    @Override
    protected void onRestart() {
        // Only these two pay codes hand off to an outside app, so the payment result is polled
        // when the user comes back, once a payment has set logsId; other codes skip the check.
        if (("sybalipapwap".equals(payCode) || "sybweixinapp".equals(payCode)) && !TextUtils.isEmpty(logsId)) {
            //返回页面时查询支付结果
            checkOrderPayment();
        }
        super.onRestart();
    }


    /**
     * 判断支付结果是否完成
     */
    private void checkOrderPayment() {
        // logsId starts empty and is set by a payment submission; onRestart polls only after that.
        OkGo.<String>post("https://api.mall.example/index.php/app/payment/check_order").params("logs_id", logsId)
                .execute(new SubmitOrderCallback(this));
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new SubmitOrderBackClickListener(this));
        toolbarTitle.setText(getResources().getString(R.string.MakeOrder));
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        payPresenter = new GroupBuyPopup(this);
        payPresenter.attachView(this);
        // With no stored authcode the token is an empty string, and every request below sends it.
        sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        token = sp.getString("authcode", "");

        // Header and footer are inflated without a parent and handed to the adapter, so the
        // pay-way rows sit between the combo details and the phone-binding view.
        headerView = LayoutInflater.from(this).inflate(R.layout.activity_foods_make_detail, null);
        amountView = (AmountView) headerView.findViewById(R.id.amount);
        comboNameView = (TextView) headerView.findViewById(R.id.tx_ComboName);
        moneyView = (TextView) headerView.findViewById(R.id.tx_Money);
        tx_TotalMoney = (TextView) headerView.findViewById(R.id.tx_TotalMoney);
        rushTipsView = (TextView) headerView.findViewById(R.id.txRushTips);
        bindPhoneView = LayoutInflater.from(this).inflate(R.layout.order_bindphone_view, null);
        tx_BindPhone = (TextView) bindPhoneView.findViewById(R.id.tx_BindPhone);

        paywayList = DataRepository.getPaywayChecks();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        orderAdapter = new PayWayAdapter(paywayList);
        orderAdapter.addHeaderView(headerView);
        orderAdapter.addFooterView(bindPhoneView);
        recyclerView.setAdapter(orderAdapter);
        recyclerView.addOnItemTouchListener(new PaywayItemClickListener2(this));
        btnConfirmPay.setOnClickListener(new ComboNoDoubleClickListener(this));

        // A missing extra yields 0, which equals SOURCE_DETAIL, so without "source" the screen
        // takes the purchase path and needs "tuan_id".
        source = getIntent().getIntExtra("source", 0);
        // Loading stays visible until a callback changes the state; retry goes through
        // ComboSubmitClickListener.
        statusview.showLoading();
        statusview.setOnRetryClickListener(new ComboSubmitClickListener(this));

        if (source == SOURCE_DETAIL) {
            //来源为立即购买
            amountView.setOnAmountChangeListener(new AmountChangeListener(this));
            tuan_id = getIntent().getStringExtra("tuan_id");
            isRush = getIntent().getIntExtra("is_rush", 0);
            // is_rush defaults to 0, which hides the tips; any other value shows them.
            if (isRush == 0) {
                rushTipsView.setVisibility(View.GONE);
            } else {
                rushTipsView.setVisibility(View.VISIBLE);
            }
            buyTuan();
        } else {
            //过程中重新支付
            order_id = getIntent().getStringExtra("order_id");
            loadTuanPayInfo();
        }

        payDialog = new PayDialog(this);
        payDialog.setDialogListener(this);
    }


    @Override
    protected void onResume() {
        // Runs each time the page returns to the foreground, so user info is fetched again, not
        // only at creation.
        loadUserInfo();
        super.onResume();
    }

    /**
     * 加载用户信息
     */
    private void loadUserInfo() {
        OkGo.<String>post("https://api.mall.example/index.php/app/mcenter/userinfo")
                .params("authcode", token)
                .execute(new ComboUserInfoCallback(this));

    }


    /**
     * 获取订单支付信息
     */
    final void loadTuanPayInfo() {
        // Reorder path: sends the order_id taken from the intent, with type fixed to "tuan";
        // ComboOrderInfoCallback handles the reply.
        OkGo.<String>post("https://api.mall.example/index.php/app/payment/tuan_payinfo").params("authcode", token)
                .params("order_id", order_id)
                .params("type", "tuan")
                .execute(new ComboOrderInfoCallback(this));
    }


    /**
     * 中途重新支付订单
     */
    final void payOrder() {
        // Pays an existing order. It uses the same order_id as loadTuanPayInfo, plus quantity, pay
        // code and password.
        OkGo.<String>post("https://api.mall.example/index.php/app/payment/pay_order").params("authcode", token)
                .params("order_id", order_id)
                .params("num", num)
                .params("code", payCode)
                .params("type", "tuan")
                .params("password", password)
                .execute(new ComboSubmitCallback(this, this));
    }

    /**
     * 购买团购商品时获取商品信息
     */
    final void buyTuan() {
        // Purchase path: only tuan_id is sent here; quantity and payment follow later in payTuan.
        OkGo.<String>post("https://api.mall.example/index.php/app/payment/tuan_buy").params("authcode", token)
                .params("tuan_id", tuan_id)
                .execute(new BeforeSubmitInfoCallback(this));
    }


    /**
     * 确认支付订单
     */
    final void payTuan() {
        // Purchase counterpart of payOrder: tuan_id replaces order_id and no type is sent. With
        // num 2 and the default code, the request carries num=2 and code=sybweixinapp.
        OkGo.<String>post("https://api.mall.example/index.php/app/payment/tuan_pay").params("authcode", token)
                .params("tuan_id", tuan_id)
                .params("num", num)
                .params("code", payCode)
                .params("password", password)
                .execute(new PaymentSubmitCallback(this, this));
    }


    final void openUrl(String url) {
        // Posts with no parameters to a URL chosen by the caller; the reply goes to
        // WeChatPayCallback.
        OkGo.<String>post(url).execute(new WeChatPayCallback(this, this));
    }

    @Override
    public void onLoginRequested() {
        // The runnable runs on a new thread, not on the UI thread.
        Thread delayed = new Thread(new DelayedBindPhoneStarter2(this));
        delayed.start();
    }

    @Override
    public void onRegisterRequested() {
        // Also started on its own thread rather than the UI thread.
        Thread delayed = new Thread(new DelayedFinishRunnable2(this));
        delayed.start();
    }

    @Override
    public void onConfirmResult(boolean isSuccess, int payStatus) {
        // There are four cases. Failure with payStatus 1 closes the page, and failure with any
        // other status does nothing. Success with payStatus 1 starts DelayedOrderResultRunnable on
        // a new thread, and any other success polls the payment check with logsId.
        if (!isSuccess) {
            if (payStatus == 1) {
                //退出当前页面
                finish();
            }
        } else {
            if (payStatus == 1) {
                Thread delayed = new Thread(new DelayedOrderResultRunnable(this));
                delayed.start();
            } else {
                checkOrderPayment();
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PaymentEvent event) {
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate, so the bus drops its reference to this
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
