/*
 * Shows the result screen for a hotel order. It binds its views, sets up the toolbar, reads the
 * order id from the launching intent and the stored auth code, then shows a loading state and
 * posts an order-detail request whose response goes to a HotelDetailCallback2 built on this
 * activity. Clicks open a phone dialog, the store map or the hotel order detail screen, using the
 * string fields below as they stand at click time.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.mainorder.activity.OrderDetail_HotelActivity;
import jason.alvin.xlxmall.utils.StatusBarUtils;
import jason.alvin.xlxmall.widge.CallPhoneDialog;
import jason.alvin.xlxmall.widge.MultipleStatusView;

public class OrderResult_HotelDetailActivity extends AppCompatActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tx_CheckCode)
    TextView txCheckCode;
    @BindView(R.id.tx_EatLimitTime)
    TextView txEatLimitTime;
    @BindView(R.id.btn_LinkCustom)
    Button btnLinkCustom;
    @BindView(R.id.btn_Detail)
    Button btnDetail;
    @BindView(R.id.tx_Address)
    TextView txAddress;
    @BindView(R.id.tx_AddressDetail)
    TextView txAddressDetail;
    @BindView(R.id.img_Location)
    ImageView imgLocation;
    @BindView(R.id.lay_Location)
    RelativeLayout layLocation;
    @BindView(R.id.tx_Time)
    TextView txTime;
    @BindView(R.id.lay_Call)
    RelativeLayout layCall;
    @BindView(R.id.tx_RoomType)
    TextView txRoomType;
    @BindView(R.id.tx_EnterTime)
    TextView txEnterTime;
    @BindView(R.id.tx_Number)
    TextView txNumber;
    @BindView(R.id.tx_Wifi)
    TextView txWifi;
    @BindView(R.id.tx_EnterPerson)
    TextView txEnterPerson;
    @BindView(R.id.tx_LinkerPhone)
    TextView txLinkerPhone;
    @BindView(R.id.tx_HotelEnterTime)
    TextView txHotelEnterTime;
    @BindView(R.id.tx_OrderCode)
    TextView txOrderCode;
    @BindView(R.id.tx_OrderTime)
    TextView txOrderTime;
    @BindView(R.id.tx_OrderPrice)
    TextView txOrderPrice;
    @BindView(R.id.txRemark)
    TextView txRemark;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;

    /**
     * Replaced in initView by the stored auth code, or by an empty string when none is stored.
     */
    private String token ="";
    private String order_id;

    /**
     * These start as empty strings. The click handler reads them when a click happens, so a click
     * before they change passes empty values to the dialog or the map screen.
     */
    String lat="";
    String lng="";//用于跳转到商家地址页面
    String mobile="";
    String shopName="";//用来显示商家是谁
    String customerPhone = "";//用户联系客服
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up the views in
        // the window's content.
        setContentView(R.layout.activity_order_hotel_detail_result);
        StatusBarUtils.setColor(this,getResources().getColor(R.color.colorGray),1);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        //设置Toolbar
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new HotelDetailBackClick(this));
        //设置Title
        toolbarTitle.setText(R.string.OrderFinish);

        // getStringExtra returns null when the launching intent has no "order_id" extra, and that
        // null is then used by the request and forwarded to the detail screen.
        order_id = getIntent().getStringExtra("order_id");
        // Mode 0 is MODE_PRIVATE. The "user" preference file is read again each time the screen is
        // created.
        SharedPreferences preferences = getSharedPreferences("user",0);
        token = preferences.getString("authcode","");
        // Loading is shown here in initView, not in loadOrderDetail, so calling loadOrderDetail
        // again leaves the status view as it is.
        statusview.showLoading();
        loadOrderDetail();
    }

    @OnClick({R.id.lay_Call, R.id.lay_Location, R.id.btn_LinkCustom, R.id.btn_Detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_Call:
                new CallPhoneDialog(this,mobile).show();
                break;
            case R.id.lay_Location:
                Intent intent = new Intent(this,StoreMapActivity.class);
                intent.putExtra("lat",lat);
                intent.putExtra("lng",lng);
                intent.putExtra("shop_name",shopName);
                startActivity(intent);
                break;
            case R.id.btn_LinkCustom:
                new CallPhoneDialog(this,customerPhone).show();
                break;
            case R.id.btn_Detail:
                Intent intent1 = new Intent(this,OrderDetail_HotelActivity.class);
                intent1.putExtra("order_id",order_id);
                startActivity(intent1);
                break;
        }
    }
    private void loadOrderDetail(){

        com.lzy.okgo.request.PostRequest request1 = OkGo.post("https://api.mall.example/index.php/app/hotel/orderdetail")
                .params("authcode",token).params("order_id",order_id);
        // OkGo executes the request asynchronously and hands the result to HotelDetailCallback2,
        // which is given this activity. Nothing in this method waits for or reads the response.
        request1.execute(new HotelDetailCallback2(this));
    }
}
