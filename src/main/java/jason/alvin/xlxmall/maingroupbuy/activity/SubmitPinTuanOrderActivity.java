/*
 * Lets the user choose a quantity and pay way for a PinTuan order, submits the payment, and then
 * polls check_order. Order data comes from the intent's serialized "bean" extra rather than from a
 * network load. bindOrderInfo copies the bean's price and ids into fields and fills a header view.
 * A single RecyclerView shows the pay ways from DataRepository, with that header above them and a
 * bind-phone footer below. onResume reloads user info, and onRestart and onDialogResult decide
 * when payLogsId is polled or the screen finishes. Many fields are package-private, so the
 * listener, callback and task classes built with this activity can read and change them.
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
import jason.alvin.xlxmall.bean.message.PaymentEvent;
import jason.alvin.xlxmall.common.DividerItemDecoration;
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
 * Implements the same popup and dialog listener interfaces as the mall order screen, and initView
 * registers it with both.
 */
public class SubmitPinTuanOrderActivity extends AppCompatActivity implements GroupBuyPopup.GroupBuyView,PayDialog.DialogListener {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private SharedPreferences sp;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Lists the pay ways and also carries the header and footer views.
     */
    PayWayAdapter goodsAdapter;
    List<PaywayCheck> payWayList = new ArrayList<>();
    @BindView(R.id.btn_ConfirmPay)
    Button btnConfirmPay;
    private View headerView;
    TextView tx_BindPhone;
    TextView tx_TotalMoney;
    IWXAPI wxApi;
    /**
     * Starts as an empty string and is replaced from the "authcode" preference in initView.
     */
    private String token = "";
    private String order_id = "";
    private String tuan_id = "";
    /**
     * Set from the bean in bindOrderInfo and null before that; sent as tcy_id.
     */
    private String tcy_id;

    private TextView comboName;
    private TextView money;
    private AmountView amountView;

    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    private View bindPhoneView;
    private TextView rushTips;
    PayDialog loadingDialog;
    /**
     * Quantity sent as buy_num. It starts at 1, matching totalPrice, which starts at one unit's
     * price.
     */
    int num = 1;
    GroupBuyPopup payHelper;

    String payCode = "sybweixinapp";
    String logsId = "";
    String mobile;
    /**
     * Starts empty and is sent as password by submitPinTuanPay.
     */
    private String password = "";
    /**
     * This field, not logsId, is what onRestart tests and checkPayOrder sends.
     */
    String payLogsId = "";
    String extraInfo;
    /**
     * Both prices are floats shown through String.valueOf; for example, 9.9f displays as "¥9.9".
     */
    float price = 0;
    float totalPrice = 0;
    Order.GroupBuyOrderSubmitResult orderResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_combofood_order);
        // Binding comes before initView, which uses toolbar, recyclerView and btnConfirmPay.
        ButterKnife.bind(this);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGray), 1);
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void onRestart() {
        // Runs on return from a stopped state, and only when payCode is one of the two codes and
        // payLogsId is non-empty.
        if (("sybalipapwap".equals(payCode) || "sybweixinapp".equals(payCode)) && !TextUtils.isEmpty(payLogsId)) {
            checkPayOrder();
        }
        super.onRestart();
    }

    // 主动检查订单付款
    private void checkPayOrder() {
        // Polls by payLogsId; onRestart polls only once a payment has set it.
        OkGo.post("https://api.shop.example/index.php/app/payment/check_order")
                .params("logs_id", payLogsId)
                .execute(new SubmitPinTuanOrderSubmitCallback(this));
    }


    private void initView() {

        setSupportActionBar(toolbar);
        // 启动 动作 系统的返回键 能够调用
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // 设置 自定义的 是否显示标题
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Navigation clicks go to SubmitPinTuanOrderBackListener instead of the default up
        // handling.
        toolbar.setNavigationOnClickListener(new SubmitPinTuanOrderBackListener(this));
        toolbarTitle.setText(getResources().getString(R.string.MakeOrder));
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        payHelper = new GroupBuyPopup(this);
        payHelper.setPayListener(this);
        sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        token = sp.getString("authcode", "");
        // Inflated without a parent, so the layout root's layout_ attributes are not applied; the
        // adapter attaches it as a header.
        headerView = LayoutInflater.from(this).inflate(R.layout.activity_foods_make_detail, null);

        amountView = (AmountView) headerView.findViewById(R.id.amount);
        comboName = (TextView) headerView.findViewById(R.id.tx_ComboName);
        money = (TextView) headerView.findViewById(R.id.tx_Money);
        tx_TotalMoney = (TextView) headerView.findViewById(R.id.tx_TotalMoney);
        rushTips = (TextView) headerView.findViewById(R.id.txRushTips);

        // Also inflated without a parent, then attached below the pay-way rows as the adapter's
        // footer.
        bindPhoneView = LayoutInflater.from(this).inflate(R.layout.order_bindphone_view, null);
        tx_BindPhone = (TextView) bindPhoneView.findViewById(R.id.tx_BindPhone);


        // Replaces the initial empty list before the adapter is built from it.
        payWayList = DataRepository.getPayWayList();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        goodsAdapter = new PayWayAdapter(payWayList);
        //添加头部视图
        goodsAdapter.addHeaderView(headerView);
        goodsAdapter.addFooterView(bindPhoneView);
        recyclerView.setAdapter(goodsAdapter);
        // Item touch listeners see touches anywhere in the list, including on the header and
        // footer.
        recyclerView.addOnItemTouchListener(new SubmitPinTuanOrderPaywayClickListener(this));

        btnConfirmPay.setOnClickListener(new SubmitPinTuanOrderClickListener(this));
        // Quantity changes go to SubmitPinTuanOrderAmountChangeListener, which can update num and
        // totalPrice because both are package-private.
        amountView.setOnAmountChangeListener(new SubmitPinTuanOrderAmountChangeListener(this));
        // Must stay after the findViewById calls above, since it writes to amountView, rushTips
        // and the header TextViews.
        bindOrderInfo();
        loadingDialog = new PayDialog(this);
        loadingDialog.setDialogListener(this);
    }

    @Override
    protected void onResume() {
        loadUserInfo();
        super.onResume();
    }

    // 页面展示的时候获取用户信息
    private void loadUserInfo() {
        OkGo.post("https://api.shop.example/index.php/app/mcenter/userinfo")
                .params("authcode", token)
                .execute(new SubmitPinTuanOrderUserInfoCallback(this));
    }

    /**
     * Sends the group ids taken from the bean together with the pay code, password and quantity;
     * no order_id is sent.
     */
    final void submitPinTuanPay() {
        OkGo.post("https://api.shop.example/index.php/app/pintuan/pay")
                .params("authcode", token)
                .params("code", payCode)
                .params("password", password)
                .params("tcy_id", tcy_id)
                .params("tuan_id", tuan_id)
                .params("buy_num", num)
                .execute(new SubmitPinTuanOrderPayCallback(this, this));
    }

    private void bindOrderInfo() {
        // Defaults to 0 when the "flag" extra is absent.
        int flag = getIntent().getIntExtra("flag", 0);
        // getSerializableExtra returns null when there is no "bean" extra, and the next line would
        // then throw a NullPointerException.
        Order.PinTuanOrderParams bean = (Order.PinTuanOrderParams) getIntent().getSerializableExtra("bean");
        price = bean.price;
        // The total starts at a single unit's price, in line with num starting at 1.
        totalPrice = bean.price;
        tcy_id = bean.tcy_id;
        tuan_id = bean.tuan_id;
        comboName.setText(bean.title);
        money.setText("¥" + String.valueOf(price));
        tx_TotalMoney.setText("¥" + String.valueOf(totalPrice));
        btnConfirmPay.setText("确认支付 ¥" + totalPrice);

        // With flag -1, limitnumber goes to setNumber and rushTips keeps its layout visibility.
        // With any other flag, either limitnumber or remain_num goes to setGoods_storage instead.
        if (flag == -1) {
            amountView.setNumber(bean.limitnumber);
        } else {
            // Example: limitnumber 3 shows the tips as "(限购3件）" and passes 3 to setGoods_storage.
            // limitnumber 0 hides the tips and passes remain_num.
            if (bean.limitnumber > 0) {
                rushTips.setVisibility(View.VISIBLE);
                amountView.setGoods_storage(bean.limitnumber);
                rushTips.setText("(限购" + bean.limitnumber + "件）");
            } else {
                rushTips.setVisibility(View.GONE);
                amountView.setGoods_storage(bean.remain_num);
            }
        }
    }


    final void requestUrl(String url) {
        // Posts to the caller's URL with no parameters; PinTuanPayCallback receives the reply.
        OkGo.post(url).execute(new PinTuanPayCallback(this,this));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PaymentEvent event){

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onPayStart() {
        // Each call starts a new thread running PinTuanBindPhoneRunnable with this activity.
        Thread mUpdateThread = new Thread(new PinTuanBindPhoneRunnable(this));
        mUpdateThread.start();
    }

    @Override
    public void onPayFailed() {
        Thread mUpdateThread = new Thread(new SubmitPinTuanOrderFinishTask(this));
        mUpdateThread.start();
    }

    @Override
    public void onDialogResult(boolean result, int num) {
        // The four cases: (false, 1) finishes the screen; (false, any other num) does nothing;
        // (true, 1) runs SubmitPinTuanOrderSuccessTask on a new thread; (true, any other num)
        // polls check_order with payLogsId.
        if (!result) {
            if (num == 1) {
                finish();
            }
            return;
        }

        if (num == 1) {
            Thread mUpdateThread = new Thread(new SubmitPinTuanOrderSuccessTask(this));
            mUpdateThread.start();
        } else {
            checkPayOrder();
        }
    }
}
