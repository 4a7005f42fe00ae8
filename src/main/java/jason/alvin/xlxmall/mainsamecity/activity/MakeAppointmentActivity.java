/*
 * Runs the screen where a user sets up an appointment around a group-buy item, whose details
 * arrive through the intent in one of three shapes. Option pickers and a date picker fill shared
 * fields (type, cost, sign, age, star, tcyc_id, time), and issueAppointment later sends them
 * together, so a field never picked keeps its initial value. The OK button checks the title and
 * headcount, then starts a user-info request. The pay, openUrl and checkPayment methods each post
 * form data, and the returned responses are handled by callback objects that get this activity.
 * EventBus registration lasts from onCreate to onDestroy.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.bean.message.PaymentEvent;
import jason.alvin.xlxmall.maingroupbuy.dialog.GroupBuyPopup;
import jason.alvin.xlxmall.model.GroupBuy;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.model.SameCity;
import jason.alvin.xlxmall.utils.StatusBarUtils;
import jason.alvin.xlxmall.utils.ToastUtils;
import jason.alvin.xlxmall.widge.AmountView;
import jason.alvin.xlxmall.widge.DatePicker;
import jason.alvin.xlxmall.widge.PayDialog;
import jason.alvin.xlxmall.widge.PayPasswordDialog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MakeAppointmentActivity extends AppCompatActivity implements
        GroupBuyPopup.GroupBuyView, PayDialog.DialogListener, PayPasswordDialog.ConfirmListener,
        DatePicker.DateTimeListener {

    @BindView(R.id.img_GoodsImgs)
    ImageView imgGoodsImgs;
    @BindView(R.id.tx_SameCity_GoodsName)
    TextView txSameCityGoodsName;
    @BindView(R.id.tx_NowPrice)
    TextView txNowPrice;
    @BindView(R.id.tx_OldPrice)
    TextView txOldPrice;
    @BindView(R.id.tx_SameCity_LimitTime)
    TextView txSameCityLimitTime;
    @BindView(R.id.tx_SameCity_Type)
    TextView txSameCityType;
    @BindView(R.id.lay_SameCity_Type)
    RelativeLayout laySameCityType;
    @BindView(R.id.tx_SameCity_Time)
    TextView txSameCityTime;
    @BindView(R.id.lay_SameCity_Time)
    RelativeLayout laySameCityTime;
    @BindView(R.id.tx_SameCity_PayWay)
    TextView txSameCityPayWay;
    @BindView(R.id.lay_SameCity_PayWay)
    RelativeLayout laySameCityPayWay;
    @BindView(R.id.tx_SameCity_Personal)
    TextView txSameCityPersonal;
    @BindView(R.id.lay_SameCity_Personal)
    RelativeLayout laySameCityPersonal;
    @BindView(R.id.tx_SameCity_Age)
    TextView txSameCityAge;
    @BindView(R.id.lay_SameCity_Age)
    RelativeLayout laySameCityAge;
    @BindView(R.id.tx_SameCity_Star)
    TextView txSameCityStar;
    @BindView(R.id.lay_SameCity_Star)
    RelativeLayout laySameCityStar;
    @BindView(R.id.btn_OK)
    Button btnOK;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.imageView41)
    ImageView imageView41;
    @BindView(R.id.imageView42)
    ImageView imageView42;
    @BindView(R.id.textView11)
    TextView textView11;
    @BindView(R.id.imageView5)
    ImageView imageView5;
    @BindView(R.id.textView12)
    TextView textView12;
    @BindView(R.id.imageView4)
    ImageView imageView4;
    @BindView(R.id.textView10)
    TextView textView10;
    @BindView(R.id.textView14)
    TextView textView14;
    @BindView(R.id.textView15)
    TextView textView15;
    @BindView(R.id.textView16)
    TextView textView16;
    @BindView(R.id.textView17)
    TextView textView17;
    @BindView(R.id.textView18)
    TextView textView18;
    @BindView(R.id.imageView6)
    ImageView imageView6;
    @BindView(R.id.laySelectTheme)
    RelativeLayout laySelectTheme;
    @BindView(R.id.txSelectTheme)
    TextView txSelectTheme;
    @BindView(R.id.edit_Theme)
    EditText editTheme;
    @BindView(R.id.layNumber)
    RelativeLayout layNumber;
    @BindView(R.id.edit_YueNumbe)
    EditText editYueNumbe;
    @BindView(R.id.img_Yue)
    ImageView imgYue;
    @BindView(R.id.edit_SameCity_Info)
    EditText editSameCityInfo;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.amount)
    AmountView amount;
    IWXAPI wxApi;
    /**
     * Possible values of the "from" intent extra, which decides which serialized bean initView
     * reads.
     */
    public static final String FROM_ORDER = "order";
    public static final String FROM_ORDER_INDEX = "orderindex";
    public static final String FROM_DETAIL = "detail";
    /**
     * Overwritten in initView by the intent extra, which can be null. A null value matches neither
     * order constant and falls into the detail branch.
     */
    private String from = "";
    private String sign;
    private String age;
    private String star;
    private String time;
    private String token;
    private String city_id;
    private String shop_id;
    private String tuan_id;
    /**
     * Only the two order branches assign this, so on the detail path issueAppointment sends it
     * unset.
     */
    private String order_id;
    private String orderNo;

    /**
     * Sent as tuannum by issueAppointment.
     */
    int number = 1;
    /**
     * A value of 2 restyles the OK button and blocks the pay-way picker in onClick.
     */
    int orderStatus;
    private String title = "";
    private String content = "";
    private String tcyc_id = "";

    /**
     * Each list runs parallel to the label list of the same picker. A position chosen from a label
     * list indexes the matching list here, so both must hold the same entries in the same order.
     */
    List<SameCity.YueSetting.Data.Age> ageList = new ArrayList<>();
    List<SameCity.YueSetting.Data.Cates> categoryList = new ArrayList<>();
    List<SameCity.YueSetting.Data.Cost> costList = new ArrayList<>();
    List<SameCity.YueSetting.Data.Sign> signList = new ArrayList<>();
    List<SameCity.YueSetting.Data.Star> starList = new ArrayList<>();
    List<SameCity.YueSetting.Data.Type> typeList = new ArrayList<>();
    List<String> ageLabels = new ArrayList<>();
    List<String> themeLabels = new ArrayList<>();
    List<String> payWayLabels = new ArrayList<>();
    List<String> personalLabels = new ArrayList<>();
    List<String> starLabels = new ArrayList<>();
    List<String> typeLabels = new ArrayList<>();
    /**
     * The type id "2" shows the headcount row and makes the user enter num. Any other type resets
     * num to "2".
     */
    String type = "";
    String num = "2";
    /**
     * Set by onPaySelected. onRestart compares it with two payment codes to decide whether to
     * check the payment.
     */
    String payType = "";
    private DatePicker sameCityPicker;
    PayDialog shareDialog;
    private String password = "";
    String cost;
    String money = "";
    /**
     * Starts empty and is sent as logs_id by checkPayment.
     */
    String logsId = "";
    /**
     * Starts empty and is sent by both issueAppointment and pay.
     */
    String tcy_id = "";
    String mobile = "";
    String balance = "";
    String payCode = "";
    PayPasswordDialog payTypeDialog;
    GroupBuyPopup groupBuyPayDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind so the bound views exist, and bind must
        // come before initView, which uses them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_appointment);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGreen), 1);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // setSupportActionBar must run first, otherwise getSupportActionBar on the next line
        // returns null.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new MakeAppointmentBackClickListener(this));
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        scrollView.scrollTo(0, 0);
        // The token and city id default to empty strings when the stored preferences lack them.
        SharedPreferences share = getSharedPreferences("user", MODE_PRIVATE);
        SharedPreferences shared = getSharedPreferences("location", MODE_PRIVATE);
        token = share.getString("authcode", "");
        city_id = shared.getString("city_id", "");

        // The pickers and dialogs are built once here and reused, with this activity as their
        // listener for every selection.
        sameCityPicker = new DatePicker(this);
        sameCityPicker.setDateTimeListener(this);

        payTypeDialog = new PayPasswordDialog(this);
        payTypeDialog.setListener(this);

        groupBuyPayDialog = new GroupBuyPopup(this);
        groupBuyPayDialog.setListener(this);

        from = getIntent().getStringExtra("from");
        if (FROM_ORDER.equals(from)) {
            // The cast expects a serialized Order.GroupBuyOrder.Data. If the extra is missing,
            // bean is null and reading bean.photo throws a NullPointerException.
            Order.GroupBuyOrder.Data bean = (Order.GroupBuyOrder.Data) getIntent().getSerializableExtra("order_detail");
            com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                    .placeholder(R.drawable.mrsp)
                    .error(R.drawable.mrsp);
            Glide.with(this)
                    .load(bean.photo)
                    .apply(options)
                    .into(imgGoodsImgs);
                    txSameCityGoodsName.setText(bean.title);
            txSameCityLimitTime.setText("[" + bean.business + "] " + bean.intro);
            txNowPrice.setText("¥" + bean.tuan_price);
            txOldPrice.setText("¥" + bean.price);
            tuan_id = bean.tuan_id;
            shop_id = bean.shop_id;
            order_id = bean.order_id;
            orderStatus = bean.zhuangtai;
            // Integer.parseInt throws NumberFormatException when num is not a plain integer
            // string, for example an empty string.
            amount.setNumber(Integer.parseInt(bean.num));
            // An order with status 2 starts with the green style and label on the OK button that
            // onSecondColumn gives cost id 2.
            if (orderStatus == 2) {
                btnOK.setBackgroundResource(R.drawable.btn_press_green);
                btnOK.setText("发起约会");
            }
        } else if (FROM_ORDER_INDEX.equals(from)) {
            // Same steps as the FROM_ORDER branch, but reads an Order.OrderInfo.Data.Tuans bean.
            Order.OrderInfo.Data.Tuans bean = (Order.OrderInfo.Data.Tuans) getIntent().getSerializableExtra("order_detail");
            com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                    .placeholder(R.drawable.mrsp)
                    .error(R.drawable.mrsp);
            Glide.with(this)
                    .load(bean.photo)
                    .apply(options)
                    .into(imgGoodsImgs);
                    txSameCityGoodsName.setText(bean.title);
            txSameCityLimitTime.setText("[" + bean.business + "] " + bean.intro);
            txNowPrice.setText("¥" + bean.tuan_price);
            txOldPrice.setText("¥" + bean.price);
            tuan_id = bean.tuan_id;
            shop_id = bean.shop_id;
            order_id = bean.order_id;
            orderStatus = bean.zhuangtai;
            amount.setNumber(Integer.parseInt(bean.num));
            if (orderStatus == 2) {
                btnOK.setBackgroundResource(R.drawable.btn_press_green);
                btnOK.setText("发起约会");
            }
        } else {
            // The detail path passes num to setGoods_storage instead of setNumber. It is also the
            // only path that attaches an amount-change listener.
            GroupBuy.GroupBuyGoodsDetail goodsDetail = (GroupBuy.GroupBuyGoodsDetail) getIntent().getSerializableExtra("bean");
            com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                    .placeholder(R.drawable.mrsp)
                    .error(R.drawable.mrsp);
            Glide.with(this)
                    .load(goodsDetail.list.photo)
                    .apply(options)
                    .into(imgGoodsImgs);
            txSameCityGoodsName.setText(goodsDetail.list.title);
            txSameCityLimitTime.setText("[" + goodsDetail.list.business + "] " + goodsDetail.list.intro);
            txNowPrice.setText("¥" + goodsDetail.list.tuan_price);
            txOldPrice.setText("¥" + goodsDetail.list.price);
            tuan_id = goodsDetail.list.tuan_id;
            shop_id = goodsDetail.list.shop_id;
            amount.setGoods_storage(Integer.parseInt(goodsDetail.list.num));
            amount.setOnAmountChangeListener(new MakeAppointmentAmountListener(this));
        }



        // The appointment time defaults to now at minute precision, so issueAppointment always has
        // a time even if the date picker is never opened.
        Date date = Calendar.getInstance().getTime();
        time = this.formatTime(date);
        txSameCityTime.setText(this.time);

        shareDialog = new PayDialog(this);
        shareDialog.setListener(this);

        // Runs last, after the pickers and dialogs it may feed exist.
        loadSetting();
    }

    /**
     * Formats with the device's default locale and time zone as zero-padded year-month-day
     * hour:minute, always 16 characters.
     */
    private String formatTime(Date date) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return df.format(date);
    }


    @OnClick({R.id.btn_OK, R.id.lay_SameCity_Time, R.id.laySelectTheme, R.id.lay_SameCity_Type, R.id.lay_SameCity_PayWay, R.id.lay_SameCity_Personal, R.id.lay_SameCity_Age, R.id.lay_SameCity_Star})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_OK:
                // The title and description are trimmed, so a title of only spaces counts as
                // empty.
                title = editTheme.getText().toString().trim();
                content = editSameCityInfo.getText().toString().trim();
                if ("".equals(title)) {
                    ToastUtils.show(this, "请先完善约会标题");
                    break;
                }
                // Only type "2" reads the headcount field. That text is not trimmed, so only a
                // completely empty field is rejected.
                if ("2".equals(type)) {
                    num = editYueNumbe.getText().toString().toString();
                    if ("".equals(num)) {
                        ToastUtils.show(this, "填写约会人数");
                        break;
                    }
                } else {
                    num = "2";
                }
                // Submitting here only fetches user info. issueAppointment is not called from this
                // method.
                fetchUserInfo();
                break;
            case R.id.lay_SameCity_Time:
                sameCityPicker.showDateTimePicker();
                break;
            case R.id.lay_SameCity_PayWay:
                // When orderStatus is 2, taps on the pay-way row do nothing.
                if (orderStatus !=2) {
                    sameCityPicker.showOptionPicker(payWayLabels, 1);
                }

                break;
            case R.id.lay_SameCity_Type:
                // The second argument is the column index handed to the picker. Each row passes a
                // different index: 0, 1, 3, 4, 5 or 15.
                sameCityPicker.showOptionPicker(typeLabels, 0);
                break;
            case R.id.lay_SameCity_Personal:
                sameCityPicker.showOptionPicker(personalLabels, 3);
                break;
            case R.id.lay_SameCity_Age:
                sameCityPicker.showOptionPicker(ageLabels, 4);
                break;
            case R.id.lay_SameCity_Star:
                sameCityPicker.showOptionPicker(starLabels, 5);
                break;
            case R.id.laySelectTheme:
                sameCityPicker.showOptionPicker(themeLabels, 15);
                break;
        }

    }

    @Override
    public void onDateTimeSelected(String dateTime) {
        time = dateTime;
        txSameCityTime.setText(time);
    }

    /**
     * The position indexes typeList in the same order as typeLabels, which the picker displayed.
     */
    @Override
    public void onFirstColumn(int position) {
        type = typeList.get(position).type_id;
        txSameCityType.setText(typeList.get(position).name);
        if ("2".equals(type)) {
            layNumber.setVisibility(View.VISIBLE);
        } else {
            layNumber.setVisibility(View.GONE);
            // Leaving type "2" resets the headcount so a stale manual value is not sent.
            num = "2";
        }
    }

    @Override
    public void onSixthColumn(int position) {
        tcyc_id = categoryList.get(position).tcyc_id;
        txSelectTheme.setText(categoryList.get(position).name);
    }

    /**
     * Cost id "2" gets the green style and its own label. Id "1" and every other id get the
     * default style with two different labels.
     */
    @Override
    public void onSecondColumn(int position) {
        cost = costList.get(position).cost_id;
        txSameCityPayWay.setText(costList.get(position).name);
        if ("2".equals(cost)) {
            btnOK.setBackgroundResource(R.drawable.btn_press_green);
            btnOK.setText("发起约会");
        } else if ("1".equals(cost)) {
            btnOK.setBackgroundResource(R.drawable.btn_press);
            btnOK.setText("去买单");
        } else {
            btnOK.setBackgroundResource(R.drawable.btn_press);
            btnOK.setText("报名买单");
        }
    }

    @Override
    public void onThirdColumn(int position) {
        sign = signList.get(position).sign_id;
        txSameCityPersonal.setText(signList.get(position).name);
    }

    @Override
    public void onFourthColumn(int position) {
        age = ageList.get(position).age_id;
        txSameCityAge.setText(ageList.get(position).name);
    }

    @Override
    public void onFifthColumn(int position) {
        star = starList.get(position).star_id;
        txSameCityStar.setText(starList.get(position).name);
    }


    /**
     * The request is posted without parameters, and its callback receives this activity.
     */
    private void loadSetting() {
        OkGo.post("https://api.app.example/index.php/app/yue/setting")
                .execute(new MakeAppointmentSettingCallback(this));
    }

    /**
     * Posts every collected field in one form request. Fields the user never set go out with
     * whatever initial value they hold.
     */
    final void issueAppointment() {
        OkGo.post("https://api.app.example/index.php/app/yue/issue")
                .params("authcode", token)
                .params("tuan_id", tuan_id)
                .params("order_id", order_id)
                .params("tcy_id", tcy_id)
                .params("title", title)
                .params("time", time)
                .params("type", type)
                .params("num", num)
                .params("cost", cost)
                .params("sign", sign)
                .params("age", age)
                .params("star", star)
                .params("contents", content)
                .params("shop_id", shop_id)
                .params("city_id", city_id)
                .params("tcyc_id", tcyc_id)
                .params("tuannum", number)
                .execute(new MakeAppointmentSubmitCallback(this,this));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PaymentEvent event) {

    }

    /**
     * Stores the chosen code first, because both pay() and a later onRestart read it.
     */
    @Override
    public void onPaySelected(String payType) {
        this.payType = payType;
        Log.d("ewq", "onSelectSort:--payType------- " + this.payType);
        pay();
    }

    /**
     * Sends the current password field together with the chosen payment code for the appointment
     * tcy_id.
     */
    private void pay() {
        OkGo.post("https://api.app.example/index.php/app/yue/pay")
                .params("authcode", token)
                .params("tcy_id", tcy_id)
                .params("code", payType)
                .params("password", password)
                .execute(new MakeAppointmentPayCallback(this, this));
    }

    /**
     * Posts to whatever URL the caller gives and hands the response to a WxPayCallback.
     */
    final void openUrl(String url) {
        OkGo.post(url)
                .execute(new WxPayCallback(this, this));
    }

    @Override
    protected void onRestart() {
        // Only these two payment codes trigger a payment check when the user returns to the
        // screen. Any other code, or none, skips it.
        if ("sybalipapwap".equals(payType) || "sybweixinapp".equals(payType)) {
            checkPayment();
        }
        super.onRestart();
    }

    private void checkPayment() {
        OkGo.post("https://api.app.example/index.php/app/payment/check_order")
                .params("logs_id", logsId)
                .execute(new OrderSubmitCallback(this));
    }

    /**
     * Four cases: not passed with answer 1 closes the screen; not passed with any other answer
     * does nothing; passed with answer 1 starts a runnable on a new thread; passed with any other
     * answer re-checks the payment.
     */
    @Override
    public void onConfirmed(boolean isPassed, int answer) {
        if (!isPassed) {
            if (answer == 1) {
                finish();
            }
        } else {
            if (answer == 1) {
                new Thread(new DelayedSuccessJump2(this)).start();
            } else {
                checkPayment();
            }
        }
    }



    @Override
    protected void onDestroy() {
        // Unregistering here matches the register call in onCreate, so the bus keeps no reference
        // to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void fetchUserInfo() {
        OkGo.post("https://api.app.example/index.php/app/mcenter/userinfo")
                .params("authcode", token)
                .execute(new UserInfoCallback3(this));
    }

    @Override
    public void onCancel() {
        // Work for both dialog callbacks runs on a new plain thread rather than on the UI thread.
        new Thread(new MakeAppointmentBindPhoneRunnable(this)).start();
    }

    @Override
    public void onConfirm() {
        new Thread(new MakeAppointmentFinishRunnable(this)).start();
    }
}
