/*
 * Confirms and pays a seat-and-food order. onCreate binds the views, registers with EventBus and
 * runs initView, which reads the order_id extra and saved authcode, builds the list adapters, pay
 * dialog and listener objects, and lastly calls loadSeatBox to fetch the order details. onResume
 * reloads the user profile every time the screen shows. submitPayment posts the current choices,
 * fetchUrl posts to a caller-given address, checkOrderStatus rechecks a payment by logsId, and the
 * dialog callbacks start runnables on new threads or recheck the order. The listener and callback
 * objects each receive this activity and can reach its package-visible fields such as payType,
 * logsId, discount_id and needPrice.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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
import jason.alvin.xlxmall.maingroupbuy.adaper.ActiveListAdapter;
import jason.alvin.xlxmall.maingroupbuy.adaper.CouponListAdapter;
import jason.alvin.xlxmall.maingroupbuy.adaper.MenuListAdapter;
import jason.alvin.xlxmall.maingroupbuy.adaper.PayWayAdapter;
import jason.alvin.xlxmall.manager.FullyLinearLayoutManager;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.model.PaywayCheck;
import jason.alvin.xlxmall.model.SeatAndFood;
import jason.alvin.xlxmall.utils.StatusBarUtils;
import jason.alvin.xlxmall.widge.DatePicker;
import jason.alvin.xlxmall.widge.MultipleStatusView;
import jason.alvin.xlxmall.widge.PayDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubmitSeatAndFoodOrderActivity extends AppCompatActivity implements GroupBuyPopup.GroupBuyView, PayDialog.DialogListener {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tx_EatTime)
    TextView txEatTime;
    @BindView(R.id.tx_EatNumber)
    TextView txEatNumber;
    @BindView(R.id.tx_EatInfo)
    TextView txEatInfo;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tx_TotalMoney)
    TextView txTotalMoney;
    @BindView(R.id.tx_Number)
    TextView txNumber;
    @BindView(R.id.recyclerView_PayWay)
    RecyclerView recyclerViewPayWay;
    @BindView(R.id.tx_StoreName)
    TextView tx_StoreName;
    @BindView(R.id.edit_OtherInfo)
    EditText editOtherInfo;
    @BindView(R.id.btn_GoPay)
    Button btnGoPay;
    @BindView(R.id.tx_PayTips)
    TextView txPayTips;
    @BindView(R.id.tx_ActualMoney)
    TextView tx_ActualMoney;
    @BindView(R.id.tx_ActiveStatus)
    TextView tx_ActiveStatus;
    @BindView(R.id.tx_CouponStatus)
    TextView tx_CouponStatus;
    @BindView(R.id.tx_BindPhone)
    TextView tx_BindPhone;
    @BindView(R.id.lay_Active)
    RelativeLayout layActive;
    @BindView(R.id.lay_Coupon)
    RelativeLayout layCoupon;
    @BindView(R.id.edit_Mobile)
    EditText edit_Mobile;
    @BindView(R.id.group_Select)
    RadioGroup group_Select;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    @BindView(R.id.recyclerViewActive)
    RecyclerView recyclerViewActive;
    @BindView(R.id.recyclerViewCoupon)
    RecyclerView recyclerViewCoupon;

    PayWayAdapter payWayAdapter;
    MenuListAdapter menuAdapter;
    ActiveListAdapter activeAdapter;
    CouponListAdapter couponAdapter;

    private SharedPreferences sp;
    private DatePicker datePicker;
    List<PaywayCheck> payWayList = new ArrayList<>();

    /**
     * Set in initView from the order_id intent extra, which replaces this empty string with null
     * if the extra is absent.
     */
    String order_id = "";
    private String token = "";
    /**
     * Sent as the sex parameter by submitPayment, starting at 1.
     */
    int sex = 1;
    /**
     * Sent as the code parameter; its starting value is one of the two codes for which onRestart
     * rechecks the order.
     */
    String payType = "sybweixinapp";
    /**
     * While empty, onRestart skips the status check; checkOrderStatus sends it as logs_id.
     */
    String logsId = "";
    String payMessage = "";
    String tipText = "";
    String extraInfo = "";
    private String password = "";
    String mobile = "";
    GroupBuyPopup presenter;
    IWXAPI wxApi;
    Order.GroupBuyOrderSubmitResult orderSubmitResult;

    List<SeatAndFood.OrderConfirm.Data.MenuList> menuList = new ArrayList<>();
    List<SeatAndFood.OrderConfirm.Data.ActiveList> activeList = new ArrayList<>();
    List<SeatAndFood.OrderConfirm.Data.CouponList> couponList = new ArrayList<>();

    /**
     * discount_id and code_id start empty and are sent as they stand by submitPayment.
     */
    String discount_id = "";
    String code_id = "";
    float totalMoney;
    float couponMoney;
    /**
     * Sent as need_price by submitPayment; 0 until assigned, as for any float field.
     */
    float needPrice;
    PayDialog payDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_seatandfood_order);
        StatusBarUtils.setColor(this,getResources().getColor(R.color.colorGray),1);
        // Must follow setContentView, since the bound views are looked up in the window; initView
        // depends on them being set.
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; EventBus rejects registering a class with no
        // @Subscribe method, and onMessageEvent provides one.
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void onRestart() {
        // Returning from an external payment app restarts this activity, so the order is
        // re-checked only for the two payment codes listed here, once a submission set logsId.
        if (("sybalipapwap".equals(payType) || "sybweixinapp".equals(payType)) && !TextUtils.isEmpty(logsId)) {
            checkOrderStatus();
        }
        super.onRestart();
    }

    /**
     * Posts logsId to the payment check endpoint and hands the reply to PinTuanSubmitCallback;
     * reached from onRestart and from a positive dialog result whose flag is not 1.
     */
    private void checkOrderStatus() {
        OkGo.post("https://api.shop.example/index.php/app/payment/check_order")
                .params("logs_id", logsId)
                .execute(new PinTuanSubmitCallback(this));
    }

    /**
     * Order matters: the token is read before loadSeatBox sends it, and loadSeatBox runs last,
     * after the adapters, presenter and pay dialog exist.
     */
    private void initView() {

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new SeatFoodBackClickListener(this));
        toolbarTitle.setText(R.string.SubmitOrder);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        statusview.showLoading();
        order_id = getIntent().getStringExtra("order_id");
        presenter = new GroupBuyPopup(this);
        presenter.setListener(this);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        menuAdapter = new MenuListAdapter(menuList, this);
        recyclerView.setAdapter(menuAdapter);

        sp = getSharedPreferences("user", MODE_PRIVATE);
        // Empty when no authcode was saved; onResume runs after onCreate, so loadUserInfo already
        // sees the value read here.
        token = sp.getString("authcode", "");
        // Replaces the initial empty list, so the pay-way adapter below is given the repository's
        // list.
        payWayList = DataRepository.getPayWayList();

        recyclerViewPayWay.setHasFixedSize(true);
        recyclerViewPayWay.addItemDecoration(new DividerItemDecoration(this, 1));
        recyclerViewPayWay.setLayoutManager(new FullyLinearLayoutManager(this));
        payWayAdapter = new PayWayAdapter(payWayList);
        recyclerViewPayWay.setAdapter(payWayAdapter);

        // These listener objects receive this activity rather than being inner classes, so they
        // reach its state through its package-visible fields.
        recyclerViewPayWay.addOnItemTouchListener(new SeatFoodPaywaySelectListener(this));
        btnGoPay.setOnClickListener(new SeatFoodSubmitClickListener(this));
        group_Select.setOnCheckedChangeListener(new SeatFoodGenderChangeListener(this));

        recyclerViewActive.setHasFixedSize(true);
        recyclerViewActive.setLayoutManager(new FullyLinearLayoutManager(this));
        activeAdapter = new ActiveListAdapter(activeList);
        recyclerViewActive.setAdapter(activeAdapter);

        recyclerViewCoupon.setHasFixedSize(true);
        recyclerViewCoupon.setLayoutManager(new FullyLinearLayoutManager(this));
        couponAdapter = new CouponListAdapter(couponList);
        recyclerViewCoupon.setAdapter(couponAdapter);

        recyclerViewActive.addOnItemTouchListener(new SeatFoodActiveSelectListener(this));
        recyclerViewCoupon.addOnItemTouchListener(new SeatFoodCouponSelectListener(this));

        payDialog = new PayDialog(this);
        // The activity itself handles the dialog's onPayConfirm, onPayCancel and onDialogResult
        // calls.
        payDialog.setDialogListener(this);

        loadSeatBox();
    }

    @Override
    protected void onResume() {
        // Runs after onCreate on first display and again each time the screen returns, refreshing
        // the profile with the stored token.
        loadUserInfo();
        super.onResume();
    }

    private void loadUserInfo() {
        OkGo.post("https://api.shop.example/index.php/app/mcenter/userinfo")
                .params("authcode", token)
                .execute(new SeatFoodUserInfoCallback(this));
    }

    /**
     * Posts the order with the remark read at call time plus the current mobile, sex, discount_id,
     * code_id, payType, password and needPrice; SeatFoodOrderSubmitCallback gets this activity for
     * both of its arguments.
     */
    final void submitPayment() {
        // Surrounding whitespace is trimmed, so a blank remark is sent as an empty string.
        String tip = editOtherInfo.getText().toString().trim();
        OkGo.post("https://api.shop.example/index.php/app/ding/pay")
                .params("authcode", token)
                .params("order_id", order_id)
                .params("mobile", mobile)
                .params("sex", sex)
                .params("tip", tip)
                .params("discount_id", discount_id)//优惠信息
                .params("code_id", code_id)//券码信息
                .params("code", payType)//支付方式
                .params("password", password)//支付密码
                .params("need_price", needPrice)
                .execute(new SeatFoodOrderSubmitCallback(this, this));

    }

    /**
     * Fetches the confirmation details for order_id with the stored token; called once, at the end
     * of initView.
     */
    private void loadSeatBox() {
        OkGo.post("https://api.shop.example/index.php/app/ding/box")
                .params("authcode", token)
                .params("order_id", order_id)
                .execute(new SeatFoodConfirmCallback(this));
    }

    /**
     * Posts with no parameters to whatever address the caller passes; SeatFoodPayCallback gets
     * this activity for both arguments.
     */
    final void fetchUrl(String url) {
        OkGo.post(url)
                .execute(new SeatFoodPayCallback(this, this));
    }

    @Override
    public void onPayConfirm() {
        // The runnable runs off the main thread, on a new thread started for each call.
        Runnable runnable = new SeatFoodBindPhoneRunnable(this);
        new Thread(runnable).start();
    }

    @Override
    public void onPayCancel() {
        // Same pattern for cancel, using the finish runnable.
        Runnable runnable = new SeatFoodFinishRunnable(this);
        new Thread(runnable).start();
    }

    /**
     * Four cases: positive with flag 1 starts the result runnable on a new thread; positive with
     * any other flag calls checkOrderStatus; negative with flag 1 finishes the activity; negative
     * with any other flag does nothing.
     */
    @Override
    public void onDialogResult(boolean positive, int flag) {
        if (positive) {
            if (flag == 1) {
                Runnable runnable = new SeatFoodResultRunnable(this);
                new Thread(runnable).start();
            } else {
                checkOrderStatus();
            }
        } else {
            if (flag == 1) {
                finish();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PaymentEvent event) {

    }

    @Override
    protected void onDestroy() {
        // Unregistering stops EventBus from holding and delivering events to the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
