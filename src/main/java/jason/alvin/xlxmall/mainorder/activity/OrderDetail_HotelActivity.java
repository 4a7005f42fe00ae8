/*
 * Shows one hotel order. initView reads order_id and the stored authcode, puts the status view
 * into its loading state and posts the detail request, and OrderDetailHotelCallback receives the
 * reply. lat, lng, mobile, shopName and ercodeDialog start empty or null in this class and are
 * read only by onViewClicked. That handler runs for the three clickable views and either shows the
 * dialog, opens a call dialog or starts StoreMapActivity with the coordinates.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.maingroupbuy.activity.StoreMapActivity;
import jason.alvin.xlxmall.mainorder.dialog.ErCodeDialog;
import jason.alvin.xlxmall.utils.StatusBarUtils;
import jason.alvin.xlxmall.widge.CallPhoneDialog;
import jason.alvin.xlxmall.widge.MultipleStatusView;

public class OrderDetail_HotelActivity extends AppCompatActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tx_OrderStatus)
    TextView txOrderStatus;
    @BindView(R.id.tx_Address)
    TextView txAddress;
    @BindView(R.id.tx_AddressDetail)
    TextView txAddressDetail;
    @BindView(R.id.img_Location)
    ImageView imgLocation;
    @BindView(R.id.img_ErCode)
    ImageView imgErCode;
    @BindView(R.id.lay_Location)
    RelativeLayout layLocation;
    @BindView(R.id.tx_Time)
    TextView txTime;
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
    @BindView(R.id.txCheckCode)
    TextView txCheckCode;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    @BindView(R.id.lay_Call)
    RelativeLayout layCall;
    /**
     * Stays null until assigned; while it is null, tapping img_ErCode does nothing.
     */
    ErCodeDialog ercodeDialog;
    private String order_id;
    private String token = "";

    /**
     * Passed unchanged as the "lat" and "lng" extras, so they are empty strings if nothing has
     * filled them.
     */
    String lat = "";
    String lng = "";
    /**
     * Number handed to CallPhoneDialog; empty until set.
     */
    String mobile = "";
    String shopName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail_hotel);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGray), 1);
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The navigation icon is handled by OrderDetailHotelBackListener, with the activity passed
        // to it.
        toolbar.setNavigationOnClickListener(new OrderDetailHotelBackListener(this));
        toolbarTitle.setText(R.string.OrderDetail);
        // Null if the caller omitted the extra; it is posted as-is.
        order_id = getIntent().getStringExtra("order_id");
        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
        token = sp.getString("authcode", "");

        // Set before the request so the status view covers the page until the response callback
        // runs.
        statusview.showLoading();
        loadOrderDetail();
    }

    private void loadOrderDetail() {
        // POST with the authcode and order_id; the reply goes to OrderDetailHotelCallback, which
        // gets this activity.
        OkGo.post("https://api.store.example/index.php/app/hotel/orderdetail")
                .params("authcode", token)
                .params("order_id", order_id)
                .execute(new OrderDetailHotelCallback(this));
    }


    /**
     * Each id here gets a listener in OrderDetail_HotelActivity_ViewBinding; the switch picks the
     * action by view id.
     */
    @OnClick({R.id.img_ErCode, R.id.lay_Location, R.id.lay_Call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_ErCode:
                // Null check so a tap before the dialog exists is ignored.
                if (ercodeDialog != null) ercodeDialog.show();
                break;
            case R.id.lay_Call:
                new CallPhoneDialog(this, mobile).show();
                break;
            case R.id.lay_Location:
                // StoreMapActivity receives the coordinates as the "lat" and "lng" strings plus
                // the shop name under "shop_name".
                Intent intent = new Intent(this, StoreMapActivity.class);
                intent.putExtra("lat", lat);
                intent.putExtra("lng", lng);
                intent.putExtra("shop_name", shopName);
                startActivity(intent);
                break;
        }
    }


}
