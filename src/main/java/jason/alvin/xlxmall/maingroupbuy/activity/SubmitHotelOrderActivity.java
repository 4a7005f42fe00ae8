/*
 * Runs the hotel confirm-and-pay screen, either for a new booking from room details or for paying
 * an existing order again. initView reads the token and builds the header form and pay-way list,
 * then initData picks the path from the "flag" extra. The room-count picker asks the server for a
 * new total through loadTotalPrice, and the arrival-time picker sets lastTime. Entering a password
 * in the pay dialog sends submitHotelOrder or payHotelOrder, depending on flag. onRestart and
 * onConfirmResult poll the payment check with logsId, and user info is reloaded on every resume.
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
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.zhy.view.flowlayout.TagFlowLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.common.DividerItemDecoration;
import jason.alvin.xlxmall.data.DataRepository;
import jason.alvin.xlxmall.maingroupbuy.dialog.GroupBuyPopup;
import jason.alvin.xlxmall.maingroupbuy.dialog.HotelPresenter;
import jason.alvin.xlxmall.maingroupbuy.adaper.PayWayAdapter;
import jason.alvin.xlxmall.model.Hotel;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.model.PaywayCheck;
import jason.alvin.xlxmall.utils.StatusBarUtils;
import jason.alvin.xlxmall.utils.ToastUtils;
import jason.alvin.xlxmall.widge.DatePicker;
import jason.alvin.xlxmall.widge.PayDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own listener for the header rows, the pay popup, the pay dialog and both pickers.
 */
public class SubmitHotelOrderActivity extends AppCompatActivity implements View.OnClickListener, HotelPresenter.HotelPresenterCallback, GroupBuyPopup.GroupBuyView, PayDialog.DialogListener, DatePicker.RoomPickerCallback {
    private TextView hotelNameView;
    TextView roomNumberView;
    private TextView hotelTimeView;
    private TextView enterTimeView;
    private RelativeLayout roomNumberLayout;
    private RelativeLayout enterTimeLayout;
    private EditText linkerNameEdit;
    private EditText linkerPhoneEdit;
    private TagFlowLayout tagLayout;
    private EditText remarkEdit;

    HotelPresenter hotelPresenter;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_ConfirmPay)
    Button btnConfirmPay;
    List<PaywayCheck> paywayList = new ArrayList<>();
    private PayWayAdapter orderAdapter;
    Order.GroupBuyOrderSubmitResult submitResult;
    /**
     * Values of the "flag" extra; any value other than Detail takes the reorder path.
     */
    public static final int SOURCE_ORDER = 1;
    public static final int Detail = 0;
    private View headerView;
    GroupBuyPopup payPresenter;
    PayDialog payDialog;
    int flag = Detail;
    /**
     * Sent as "code". onRestart polls only for sybalipapwap, so with this default nothing is
     * polled on return.
     */
    String payCode = "sybweixinapp";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_combofood_order);
        ButterKnife.bind(this);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGray), 1);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new HotelBackPressClickListener(this));
        toolbarTitle.setText(getResources().getString(R.string.MakeOrder));
        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        // Read before any request; an empty string is used when no authcode is stored.
        token = sp.getString("authcode", "");
        payPresenter = new GroupBuyPopup(this);
        payPresenter.attachView(this);
        payDialog = new PayDialog(this);
        payDialog.setDialogListener(this);
        // Only a header is added, so the list shows the hotel form followed by the pay-way rows.
        headerView = LayoutInflater.from(this).inflate(R.layout.activity_hotel_make_order, null);
        hotelNameView = (TextView) headerView.findViewById(R.id.tx_HotelName);
        roomNumberView = (TextView) headerView.findViewById(R.id.tx_RoomNumber);
        enterTimeView = (TextView) headerView.findViewById(R.id.tx_YJEnterTime);
        hotelTimeView = (TextView) headerView.findViewById(R.id.tz_HotelTime);
        roomNumberLayout = (RelativeLayout) headerView.findViewById(R.id.layout_RoomNumber);
        enterTimeLayout = (RelativeLayout) headerView.findViewById(R.id.lay_YJEnterTime);
        linkerNameEdit = (EditText) headerView.findViewById(R.id.edit_LinkerName);
        linkerPhoneEdit = (EditText) headerView.findViewById(R.id.edit_LinkerPhone);
        remarkEdit = (EditText) headerView.findViewById(R.id.editRemark);
        tagLayout = (TagFlowLayout) headerView.findViewById(R.id.flowlay);
        // Both rows route to onClick, which switches on the view id.
        roomNumberLayout.setOnClickListener(this);
        enterTimeLayout.setOnClickListener(this);

        paywayList = DataRepository.getPaywayChecks();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        orderAdapter = new PayWayAdapter(paywayList);
        orderAdapter.addHeaderView(headerView);
        recyclerView.setAdapter(orderAdapter);
        recyclerView.addOnItemTouchListener(new HotelPaywayItemClickListener(this));
        btnConfirmPay.setOnClickListener(new HotelPayClickListener(this));

        // Runs last because it writes into the header views found above.
        initData();
    }


    /**
     * Taken from the intent and shown on the pay button; it is kept as text, not as a number.
     */
    private String price = "";
    private String room_id = "";
    private String hotel_id = "";
    private String token = "";
    private String enterTime = "";
    private String exitTime = "";
    /**
     * Number of days shown in the stay line; it defaults to 1 when the extra is missing.
     */
    private int liveNumber = 1;
    /**
     * Empty until a payment sets it; while empty, neither onRestart nor its check sends anything.
     */
    String logsId = "";

    /**
     * Room count sent as "num"; onIndexSelected compares picks against it.
     */
    int roomNum = 1;
    private String lastTime = "";

    private void initData() {
        // A missing extra gives Detail, so booking is the default path and needs the "bean" extra;
        // without it roomlist is null and the field reads below throw.
        flag = getIntent().getIntExtra("flag", Detail);
        if (flag == Detail) {
            Hotel.HotelDetail.Data.Roomlist roomlist = (Hotel.HotelDetail.Data.Roomlist) getIntent().getSerializableExtra("bean");
            liveNumber = getIntent().getIntExtra("liveNumber", 1);
            enterTime = getIntent().getStringExtra("enterTime");
            exitTime = getIntent().getStringExtra("exitTime");
            price = getIntent().getStringExtra("price");
            room_id = roomlist.room_id;
            hotel_id = roomlist.hotel_id;
            hotelNameView.setText(roomlist.title);
            // With liveNumber 2 the line ends in "共2天"; the day count comes straight from the
            // extra, not from the two times.
            hotelTimeView.setText("入住：" + enterTime + " 离店：" + exitTime + " 共" + liveNumber + "天");
            HotelRoomTagAdapter tagAdapter = new HotelRoomTagAdapter(this, roomlist.have);
            tagLayout.setAdapter(tagAdapter);
            btnConfirmPay.setText("确认支付¥" + price);
            // Defaults to the first arrival option, so a booking sent before any pick still
            // carries a last_time.
            lastTime = DataRepository.getLastTimeOptions().get(0);
        } else {
            // Reorder path: only order_id is read, and the header fields are left unfilled.
            order_id = getIntent().getStringExtra("order_id");
        }
    }


    @Override
    protected void onResume() {
        // The user info request repeats on every resume, not only at creation.
        loadUserInfo();
        super.onResume();
    }

    @Override
    protected void onRestart() {
        // Polls only for this one pay code, and only after logsId has been set.
        if (payCode.equals("sybalipapwap") && !TextUtils.isEmpty(logsId)) {
            checkOrderPayment();
        }
        super.onRestart();
    }

    @Override
    public void onClick(View v) {
        // Each row opens a DatePicker over a list from DataRepository; the picks come back through
        // the RoomPickerCallback methods below.
        switch (v.getId()) {
            case R.id.layout_RoomNumber:
                DatePicker roomNumPicker = new DatePicker(this);
                roomNumPicker.setItems(DataRepository.getRoomNumbers(), 6);
                roomNumPicker.setCallback(this);
                break;
            case R.id.lay_YJEnterTime:
                DatePicker lastTimePicker = new DatePicker(this);
                lastTimePicker.setItems(DataRepository.getLastTimeOptions(), 7);
                lastTimePicker.setCallback(this);
                break;
        }
    }


    private void loadUserInfo() {
        OkGo.<String>post("https://api.mall.example/index.php/app/mcenter/userinfo")
                .params("authcode", token)
                .execute(new HotelBindPhoneCallback(this));
    }


    private void checkOrderPayment() {
        OkGo.<String>post("https://api.mall.example/index.php/app/payment/check_order")
                .params("logs_id", logsId)
                .execute(new HotelSubmitCallback(this));
    }


    /**
     * 进行酒店支付下单操作
     */
    final void submitHotelOrder() {
        // Contact fields are trimmed; empty values are sent as they are.
        String mobile = linkerPhoneEdit.getText().toString().trim();
        String name = linkerNameEdit.getText().toString().trim();
        String note = remarkEdit.getText().toString().trim();
        // Sends the whole booking in one request: room count, stay times, arrival option, contact,
        // note, pay code and password.
        OkGo.<String>post("https://api.mall.example/index.php/app/hotel/orderpay")
                .params("authcode", token)
                .params("hotel_id", hotel_id)
                .params("num", roomNum)
                .params("room_id", room_id)
                .params("stime", enterTime)
                .params("ltime", exitTime)
                .params("last_time", lastTime)
                .params("mobile", mobile)
                .params("name", name)
                .params("note", note)
                .params("code", payCode)
                .params("password", password)
                .execute(new HotelSubmitCallbackA(this, this));
    }


    private String order_id = "";
    private String password;

    /**
     * 重新支付订单
     */
    final void payHotelOrder() {
        // Reorder path: only order_id, pay code and password are sent, with type fixed to "tuan";
        // no room count goes with it.
        OkGo.<String>post("https://api.mall.example/index.php/app/payment/pay_order")
                .params("authcode", token)
                .params("order_id", order_id)
                .params("code", payCode)
                .params("type", "tuan")
                .params("password", password)
                .execute(new HotelSubmitCallbackB(this, this));
    }

    @Override
    public void onIndexSelected(int number) {
        // Picking the current count sends nothing. With roomNum 1, choosing 3 posts num=3 and
        // hands 3 to HotelPriceCallback.
        if (roomNum != number) {
            loadTotalPrice(number);
        }
    }

    /**
     * 获取房间价格
     */
    private void loadTotalPrice(int number) {
        OkGo.<String>post("https://api.mall.example/index.php/app/hotel/totalprice")
                .params("authcode", token)
                .params("room_id", room_id)
                .params("num", number)
                .execute(new HotelPriceCallback(this, this, number));
    }

    @Override
    public void onValueSelected(String lastTime) {
        // Kept for the last_time parameter of submitHotelOrder; the label adds a fixed note after
        // the value.
        this.lastTime = lastTime;
        enterTimeView.setText(lastTime + "(不影响酒店留房)");
    }

    @Override
    public void onConfirmResult(boolean isSuccess, int payStatus) {
        // Same four cases as the combo screen: failure with payStatus 1 finishes, success with
        // payStatus 1 starts a delayed runnable, and other successes poll with logsId.
        if (!isSuccess) {
            if (payStatus == 1) {
                finish();
            }
        } else {
            if (payStatus == 1) {
                Thread delayed = new Thread(new DelayedResultRunnable(this));
                delayed.start();
            } else {
                checkOrderPayment();
            }
        }
    }

    @Override
    public void onPasswordEntered(String passwd) {
        // Stored before the check, so the chosen submit method reads it from the field.
        password = passwd;
        // An empty entry only shows a toast and sends no request.
        if ("".equals(password)) {
            ToastUtils.show(this, "密码不能为空");
        } else {
            // flag picks the request: Detail books a room, and any other value pays order_id
            // again.
            if (flag == Detail)
                submitHotelOrder();
            else
                payHotelOrder();
        }

    }


    @Override
    public void onLoginRequested() {
        // Runs the runnable on a new thread rather than the UI thread.
        Thread delayed = new Thread(new DelayedBindPhoneRunnable(this));
        delayed.start();
    }


    @Override
    public void onRegisterRequested() {
        // Also started on its own thread.
        Thread delayed = new Thread(new DelayedFinishRunnable3(this));
        delayed.start();
    }

}
