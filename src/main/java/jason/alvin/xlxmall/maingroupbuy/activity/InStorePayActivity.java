/*
 * Runs a pay-the-store screen. One RecyclerView shows a header with amount, remark and shop info,
 * the payment options from DataRepository, and a bind-phone footer. onCreate binds views,
 * registers with EventBus and calls initView, which reads the login token and the intent extras
 * and then loads shop detail. onResume reloads user info every time the screen shows. The payment
 * requests read shared fields (token, order_id, payCode, password, money, order_info, shop_id), so
 * these must be set before a request is sent. onRestart polls order status when a pay log id is
 * pending.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.common.DividerItemDecoration;
import jason.alvin.xlxmall.data.DataRepository;
import jason.alvin.xlxmall.bean.message.PaymentEvent;
import jason.alvin.xlxmall.maingroupbuy.adaper.PayWayAdapter;
import jason.alvin.xlxmall.maingroupbuy.dialog.GroupBuyPopup;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.model.PaywayCheck;
import jason.alvin.xlxmall.utils.StatusBarUtils;
import jason.alvin.xlxmall.widge.MultipleStatusView;
import jason.alvin.xlxmall.widge.PayDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 买单（线下支付）
 */
public class InStorePayActivity extends AppCompatActivity implements GroupBuyPopup.GroupBuyView,PayDialog.DialogListener {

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
     * These views sit in the inflated header, not the activity layout, so initView looks them up
     * by hand instead of through ButterKnife.
     */
    EditText remarkEdit,editMoney;
    TextView tx_shopname, addressView,tx_BindPhone;

    PayWayAdapter listAdapter;
    private View headerView, bindPhoneView;
    private RelativeLayout callLayout;

    List<PaywayCheck> paywayList = new ArrayList<>();

    private SharedPreferences sp;
    private String token = "";
    private String order_id = "";
    private String shop_id = "";
    /**
     * Sent as "code" by agentPay and as "pay_code" by submitShopPay; onRestart polls only for this
     * default or one other code.
     */
    String payCode = "sybweixinapp";


    /**
     * A missing "source" extra reads as 0, which equals Store, so neither locking branch in
     * initView runs and both edit boxes stay editable.
     */
    public static final int Store = 0,SOURCE_ORDER = 1,SOURCE_SHOP_PAY = 2;
    int source = SOURCE_ORDER;
    String payChannel = "";
    IWXAPI wxApi;
    GroupBuyPopup payPresenter;
    PayDialog passwordDialog;
    /**
     * Sent as-is with both submit requests; stays empty unless set before they run.
     */
    private String password = "";
    /**
     * While empty, onRestart skips the status poll, because there is no payment log to ask about.
     */
    String logId = "";
    Order.InStorePaySubmitResult payResult;
    Order.GroupBuyOrderSubmitResult groupBuyOrderResult;
    String mobile;
    String payInfo;
    String order_info,money;
    String storePhone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_store_pay);
        ButterKnife.bind(this);
        StatusBarUtils.setColor(this,getResources().getColor(R.color.colorGray),1);
        // Paired with the unregister in onDestroy; EventBus needs at least one @Subscribe method
        // here, and onMessageEvent is that method.
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void onRestart() {
        // onRestart runs when the user comes back from another activity, so an in-flight payment
        // with either code is checked as soon as the screen returns.
        if(("sybalipapwap".equals(payCode) || "sybweixinapp".equals(payCode)) && !TextUtils.isEmpty(logId)){
            checkOrderStatus();
        }
        super.onRestart();
    }



    /**
     * The result goes to GroupBuyOrderCallback, which gets this activity in both constructor
     * slots; onConfirmed also calls this for a closed dialog when from is not 1.
     */
    private void checkOrderStatus() {
        OkGo.post("https://api.shop.example/index.php/app/payment/check_order")
                .params("logs_id", logId)
                .execute(new GroupBuyOrderCallback(this, this));
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PaymentEvent event) {
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText(getResources().getString(R.string.MakeOrder));
        // The popup reports back through this activity's GroupBuyView methods.
        payPresenter = new GroupBuyPopup(this);
        payPresenter.setListener(this);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        //key为authcode的一条数据SharedPreferences
        sp = getSharedPreferences("user", MODE_PRIVATE);
        token = sp.getString("authcode", "");

        //头布局
        headerView = LayoutInflater.from(this).inflate(R.layout.header_instore_pay, null);
        editMoney = headerView.findViewById(R.id.editMoney);
        remarkEdit = headerView.findViewById(R.id.editRemark);
        tx_shopname = headerView.findViewById(R.id.tx_shopname);
        addressView = headerView.findViewById(R.id.tx_Address);
        callLayout = headerView.findViewById(R.id.lay_Call);
        callLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
                startActivity(intent);
            }
        });

        bindPhoneView = LayoutInflater.from(this).inflate(R.layout.order_bindphone_view, null);
        tx_BindPhone = bindPhoneView.findViewById(R.id.tx_BindPhone);

        paywayList = DataRepository.getPaywayOptions();

        //recycleview初始化操作
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        listAdapter = new PayWayAdapter(paywayList);
        listAdapter.addHeaderView(headerView);
        listAdapter.addFooterView(bindPhoneView);
        recyclerView.setAdapter(listAdapter);
        recyclerView.addOnItemTouchListener(new PaywayItemClickListener(this));
        btnConfirmPay.setOnClickListener(new PayButtonClickListener(this));

        // Must run after the header lookups above, because the branches below write into editMoney
        // and remarkEdit.
        source = getIntent().getIntExtra("source",0);
        shop_id = getIntent().getStringExtra("shop_id");
        // SOURCE_ORDER (1) pre-fills and locks both amount and remark and keeps order_id for
        // agentPay; SOURCE_SHOP_PAY (2) locks only the amount, so the remark can still be typed.
        if (source == SOURCE_ORDER){
            order_id= getIntent().getStringExtra("order_id");
            editMoney.setText(getIntent().getStringExtra("money"));
            remarkEdit.setText(getIntent().getStringExtra("remark"));
            editMoney.setEnabled(false);
            remarkEdit.setEnabled(false);
        }else if(source == SOURCE_SHOP_PAY){
            editMoney.setText(getIntent().getStringExtra("money"));
            editMoney.setEnabled(false);
        }

        // This activity receives the password dialog's callbacks, such as onCancel, onConfirm and
        // onConfirmed.
        passwordDialog = new PayDialog(this);
        passwordDialog.setListener(this);

        loadShopDetail();
    }


    private void loadShopDetail() {
        OkGo.post("https://api.shop.example/index.php/app/shop/detail")
                .params("shop_id", shop_id)
                .execute(new StoreDetailCallback2(this));
    }

    @Override
    protected void onResume() {
        // Runs on the first start too, right after onCreate, so user info loads once per return to
        // the foreground.
        loadUserInfo();
        super.onResume();
    }
    private void loadUserInfo() {
        OkGo.post("https://api.shop.example/index.php/app/mcenter/userinfo")
                .params("authcode", token)
                .execute(new UserInfoCallback2(this));
    }

    /**
     * Pays an existing order by order_id using the chosen payCode and the entered password.
     */
    final void agentPay(){
        OkGo.post("https://api.shop.example/index.php/app/payment/shop_agentpay")
                .params("authcode", token).params("order_id", order_id)
                .params("code", payCode).params("password", password)
                .execute(new InStorePaySubmitCallback(this, this));
    }

    /**
     * 商家买单
     */
    final void submitShopPay(){
        // money and order_info must hold values before this call, because they are read straight
        // from fields; "from" is always 2 here.
        OkGo.post("https://api.shop.example/index.php/app/payment/shop_pay")
                .params("authcode", token).params("money", money)
                .params("pay_code", payCode).params("order_info", order_info)
                .params("from", 2).params("password", password)
                .params("shop_id", shop_id)
                .execute(new InStorePayLocalCallback(this, this));
    }

    /**
     * Posts to whatever pay_url the caller passes and hands the response to WechatPayCallback.
     */
    final void requestUrl(String pay_url){
        OkGo.post(pay_url).execute(new WechatPayCallback(this, this));
    }

    @Override
    public void onCancel() {
        // The delayed work runs on a new thread instead of the main thread.
        new Thread(new DelayedFinishTask(this)).start();
    }

    @Override
    public void onConfirm() {
        new Thread(new DelayedBindPhoneStarter(this)).start();
    }

    /**
     * isClosed=false with from=1 finishes at once, and with any other from it does nothing;
     * isClosed=true with from=1 finishes after a delay, and with any other from it polls order
     * status.
     */
    @Override
    public void onConfirmed(boolean isClosed, int from) {
        if(!isClosed){
            if(from == 1){
                finish();
            }
        }
        else if(from == 1){
            new Thread(new DelayedFinishRunnable(this)).start();
        }else {
            checkOrderStatus();
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes the register from onCreate so EventBus drops its reference to the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
