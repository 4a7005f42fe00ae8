/*
 * Shows a mall order for review and payment, sends the payment over HTTP with OkGo, and later
 * polls whether it went through. onCreate registers with EventBus and binds the views. initView
 * then builds the toolbar, goods list and pay-way list before loadPayInfo asks the server for the
 * order named by the "order_id" extra, and onResume reloads user info each time the screen shows.
 * The chosen address arrives as an AddressEvent and the pay button leads to submitPay. Popup and
 * dialog callbacks decide whether to poll check_order, finish, or start a worker thread. Request
 * fields such as payCode, logsId, addrId and the auth token are shared across these steps, and
 * every response goes to a callback object built with this activity.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.bean.address.AddressEvent;
import jason.alvin.xlxmall.bean.message.PaymentEvent;
import jason.alvin.xlxmall.common.DividerItemDecoration;
import jason.alvin.xlxmall.data.DataRepository;
import jason.alvin.xlxmall.maincenter.activity.AddressListActivity;
import jason.alvin.xlxmall.maingroupbuy.dialog.GroupBuyPopup;
import jason.alvin.xlxmall.maingroupbuy.adaper.GoodsAdapter;
import jason.alvin.xlxmall.maingroupbuy.adaper.PayWayAdapter;
import jason.alvin.xlxmall.manager.FullyLinearLayoutManager;
import jason.alvin.xlxmall.model.Mall;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.model.PaywayCheck;
import jason.alvin.xlxmall.utils.StatusBarUtils;
import jason.alvin.xlxmall.widge.MultipleStatusView;
import jason.alvin.xlxmall.widge.PayDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements GroupBuyPopup.GroupBuyView for onPayStart and onPayFailed, and
 * PayDialog.DialogListener for onDialogResult. initView registers this activity as the listener of
 * both the popup and the dialog.
 */
public class SubmitMallOrderActivity extends AppCompatActivity implements GroupBuyPopup.GroupBuyView,PayDialog.DialogListener {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Opened in initView from the private "user" preferences and read only for the auth token.
     */
    private SharedPreferences sp;


    @BindView(R.id.tx_BuyerName)
    TextView txBuyerName;
    @BindView(R.id.tx_BuyerAddress)
    TextView txBuyerAddress;
    @BindView(R.id.tx_StoreName)
    TextView txStoreName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tx_TotalMoney)
    TextView txTotalMoney;
    @BindView(R.id.tx_Number)
    TextView txNumber;
    @BindView(R.id.tx_SendWay)
    TextView txSendWay;
    @BindView(R.id.lay_SelectSendWay)
    RelativeLayout laySelectSendWay;
    @BindView(R.id.tx_deliveryMoney)
    TextView txDeliveryMoney;
    @BindView(R.id.recyclerView_PayWay)
    RecyclerView recyclerViewPayWay;
    @BindView(R.id.edit_OtherInfo)
    EditText editOtherInfo;
    @BindView(R.id.btn_GoPay)
    Button btnGoPay;

    /**
     * Read from the "authcode" preference in initView. It defaults to an empty string when nothing
     * is stored, and that value is still passed as a request parameter.
     */
    private String token;

    PayWayAdapter payWayAdapter;
    List<PaywayCheck> payWayList = new ArrayList<>();
    @BindView(R.id.tx_PayTips)
    TextView txPayTips;
    IWXAPI wxApi;
    GroupBuyPopup payHelper;

    /**
     * Default pay code, sent as "code". onRestart polls only while it equals this value or the
     * other code it checks.
     */
    String payCode = "sybweixinapp";
    String order_id;
    /**
     * While this is empty, onRestart skips the status poll; checkPayOrder sends it as logs_id.
     */
    String logsId = "";
    /**
     * Null until an AddressEvent arrives; submitPay sends it as addr_id.
     */
    String addrId;
    @BindView(R.id.tx_AddAddress)
    TextView txAddAddress;
    @BindView(R.id.tx_BindPhone)
    TextView tx_BindPhone;
    String mobile = "";
    String extraInfo = "";
    Order.GroupBuyOrderSubmitResult orderResult;

    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    List<Mall.MakeOrder_Info.Data.Address> addressList = new ArrayList<>();
    /**
     * Handed to GoodsAdapter in initView as the adapter's data.
     */
    List<Mall.MakeOrder_Info.Data.Goods> goodsList = new ArrayList<>();
    GoodsAdapter goodsAdapter;

    @BindView(R.id.lay_Address)
    RelativeLayout layAddress;

    /**
     * Uses this activity as its DialogListener, so its results arrive in onDialogResult.
     */
    PayDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_mall_order);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGray), 1);
        // Paired with the unregister in onDestroy. EventBus throws if the same subscriber
        // registers twice, so this call belongs in a callback that runs once per instance.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        // Must come after ButterKnife.bind, because every bound view it touches is null before
        // that.
        initView();

    }

    @Override
    protected void onRestart() {
        // onRestart runs when a stopped activity returns to the front, so coming back from another
        // app triggers a re-check. Example: payCode "sybweixinapp" with logsId "" skips the
        // request; the same code with a non-empty logsId polls.
        if (("sybalipapwap".equals(payCode) || "sybweixinapp".equals(payCode)) && !TextUtils.isEmpty(logsId)) {
            checkPayOrder();
        }
        super.onRestart();
    }

    // 主动检查订单付款
    private void checkPayOrder() {
        // Sends only logs_id, with no auth token; MallSubmitCallback receives the reply.
        OkGo.post("https://api.shop.example/index.php/app/payment/check_order")
                .params("logs_id", logsId)
                .execute(new MallSubmitCallback(this));
    }

    private void initView() {
        // Must come before the getSupportActionBar calls, which have no toolbar to return until
        // this runs.
        setSupportActionBar(toolbar);
        // 启动 动作 系统的返回键 能够调用
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // 设置 自定义的 是否显示标题
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Navigation clicks go to SubmitMallOrderBackListener instead of the default up handling.
        toolbar.setNavigationOnClickListener(new SubmitMallOrderBackListener(this));

        toolbarTitle.setText(R.string.SubmitOrder);
        wxApi = WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID");
        // The loading state is shown before loadPayInfo sends its request.
        statusview.showLoading();
        payHelper = new GroupBuyPopup(this);
        payHelper.setPayListener(this);
        // getStringExtra returns null when the extra is absent, and that null is then passed to
        // loadPayInfo and submitPay.
        order_id = getIntent().getStringExtra("order_id");
        sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        token = sp.getString("authcode","");
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        goodsAdapter = new GoodsAdapter(goodsList,this);
        recyclerView.setAdapter(goodsAdapter);

        loadingDialog = new PayDialog(this);
        loadingDialog.setDialogListener(this);
        //初始化支付方式列表
        payWayList = DataRepository.getPayWayList();
        recyclerViewPayWay.setHasFixedSize(true);
        recyclerViewPayWay.addItemDecoration(new DividerItemDecoration(this, 1));
        recyclerViewPayWay.setLayoutManager(new FullyLinearLayoutManager(this));
        // The adapter gets the list returned by DataRepository, which replaces the empty list the
        // field started with.
        payWayAdapter = new PayWayAdapter(payWayList);
        recyclerViewPayWay.setAdapter(payWayAdapter);
        // Taps on pay-way rows go to SubmitMallOrderPaywayClickListener. It holds this activity,
        // and payCode is package-private, so it can change the code submitPay sends.
        recyclerViewPayWay.addOnItemTouchListener(new SubmitMallOrderPaywayClickListener(this));

        btnGoPay.setOnClickListener(new SubmitMallOrderClickListener(this));

        // Runs last, once both adapters and the dialog exist.
        loadPayInfo();
    
    }

    @Override
    protected void onResume() {
        // Runs on every resume, including the first one right after onCreate.
        loadUserInfo();
        super.onResume();
    }

    // 页面展示的时候获取用户信息
    private void loadUserInfo() {
        OkGo.post("https://api.shop.example/index.php/app/mcenter/userinfo")
                .params("authcode", token)
                .execute(new SubmitMallOrderUserInfoCallback(this));

    }
    // 提交支付
    final void submitPay() {
        // The remark is trimmed, so a note of only spaces is sent as an empty string.
        String otherInfo = editOtherInfo.getText().toString().trim();
        // password is sent as the field currently holds it; as an unassigned String field it
        // starts as null.
        OkGo.post("https://api.shop.example/index.php/app/payment/pay2")
                .params("authcode", token)
                .params("order_id", order_id)
                .params("code", payCode)
                .params("addr_id", addrId)
                .params("remark", otherInfo)
                .params("password", password)
                .execute(new SubmitMallOrderPayCallback(this, this));
    }
    private String password;
    /**
     * Posts to whatever URL the caller passes, with no parameters. Being final and
     * package-private, helper classes in this package can call it.
     */
    final void requestUrl(String url) {
        OkGo.post(url).execute(new SubmitMallOrderWeChatPayCallback(this, this));
    }

    private void loadPayInfo() {
        // Fetches the order by authcode and order_id; SubmitMallOrderInfoCallback receives the
        // reply.
        OkGo.post("https://api.shop.example/index.php/app/mall/pay")
                .params("authcode", token)
                .params("order_id", order_id)
                .execute(new SubmitMallOrderInfoCallback(this));
    }

    @OnClick({R.id.lay_SelectSendWay,R.id.lay_Address})
    public void onViewClicked(View view) {
        // Only lay_Address has a case here, and it passes flag 0 to AddressListActivity.
        // startActivity returns no result, so this screen learns the chosen address only through
        // the AddressEvent in addressMessage.
        switch (view.getId()) {
            case R.id.lay_Address:
                Intent addressIntent = new Intent(this, AddressListActivity.class);
                addressIntent.putExtra("flag",0);
                this.startActivity(addressIntent);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PaymentEvent event){

     }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addressMessage(AddressEvent event) {
        // If addr_id is null, "".equals(null) is false, so the add-address hint below is hidden as
        // well; only an empty string keeps it visible.
        addrId = event.getAddress().addr_id;
        txBuyerName.setText(event.getAddress().name + "    " +event.getAddress().mobile);
        // The four address parts are joined with no separator: city "A", area "B", business "C"
        // and addr "D" display as "ABCD".
        txBuyerAddress.setText(event.getAddress().city_name + event.getAddress().area_name + event.getAddress().business_name +event.getAddress().addr);
        if(!"".equals(addrId)){
            txAddAddress.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    public void onPayStart() {
        Thread mUpdateThread = new Thread(new SubmitMallOrderBindPhoneTask(this));
        mUpdateThread.start();
    }

    @Override
    public void onPayFailed() {
        Thread mUpdateThread = new Thread(new SubmitMallOrderFinishTask(this));
        mUpdateThread.start();
    }

    @Override
    public void onDialogResult(boolean result, int num) {
        // The four cases: (false, 1) finishes the screen; (false, any other num) does nothing;
        // (true, 1) runs SubmitMallOrderResultTask on a new thread; (true, any other num) polls
        // check_order.
        if (!result) {
            if (num == 1) {
                finish();
            }
            return;
        }

        if (num == 1) {
            Thread mUpdateThread = new Thread(new SubmitMallOrderResultTask(this));
            mUpdateThread.start();
        } else {
            checkPayOrder();
        }
    }


}
