/*
 * Shows the details of one seat-and-food order. onCreate inflates the layout and binds the views,
 * then initView sets up the toolbar, reads order_id from the intent and the authcode from the
 * "user" preferences, attaches the menu list to its adapter and sends the detail request. The
 * response goes to SeatFoodResponseCallback, which is handed this activity. The click handler
 * reads the shop fields and the two dialogs, none of which this class ever assigns, so taps only
 * act on what has been set elsewhere.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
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
import jason.alvin.xlxmall.maingroupbuy.adaper.OrderMenuAdapter;
import jason.alvin.xlxmall.mainorder.dialog.ErCodeDialog;
import jason.alvin.xlxmall.manager.FullyLinearLayoutManager;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.utils.StatusBarUtils;
import jason.alvin.xlxmall.widge.CallPhoneDialog;
import jason.alvin.xlxmall.widge.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

public class OrderDetail_SeatAndfoodActivity extends AppCompatActivity {



    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    /**
     * Read only once, in initView, to get the stored authcode.
     */
    private SharedPreferences sp;

    @BindView(R.id.tx_OrderStatus)
    TextView txOrderStatus;
    @BindView(R.id.tx_MyFoodCode)
    TextView txMyFoodCode;
    @BindView(R.id.tx_Address)
    TextView txAddress;
    @BindView(R.id.tx_AddressDetail)
    TextView txAddressDetail;
    @BindView(R.id.img_Location)
    ImageView imgLocation;
    @BindView(R.id.img_ErCode)
    ImageView img_ErCode;
    @BindView(R.id.lay_Location)
    RelativeLayout layLocation;
    @BindView(R.id.tx_Time)
    TextView txTime;
    @BindView(R.id.lay_Call)
    RelativeLayout layCall;
    @BindView(R.id.tx_EatTime)
    TextView txEatTime;
    @BindView(R.id.tx_EatNumber)
    TextView txEatNumber;
    @BindView(R.id.tx_EatInfo)
    TextView txEatInfo;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tx_OrderCode)
    TextView txOrderCode;
    @BindView(R.id.tx_OrderTime)
    TextView txOrderTime;
    @BindView(R.id.tx_OrderPhone)
    TextView txOrderPhone;
    @BindView(R.id.tx_OrderNumber)
    TextView txOrderNumber;
    @BindView(R.id.tx_OrderPrice)
    TextView txOrderPrice;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;

    CallPhoneDialog callDialog;


    OrderMenuAdapter menuAdapter;

    @BindView(R.id.tx_buyCode)
    TextView tx_buyCode;
    @BindView(R.id.txConsumptionTime)
    TextView txConsumptionTime;

    /**
     * getStringExtra returns null when the intent has no "order_id" extra, so this "" default is
     * replaced by null in that case and null is then sent as the request parameter.
     */
    private String order_id = "";
    private String token = "";

    /**
     * These start as "" and are never reassigned in this class; the lay_Location click passes lat,
     * lng and shop_name to StoreMapActivity exactly as they stand.
     */
    String shop_id = "";
    String shopAddress = "";
    String shopPhone = "";
    String shopHours = "";
    String shopCode = "";
    String shop_name = "";
    String lat = "";
    String lng = "";

    /**
     * The same list instance is handed to OrderMenuAdapter in initView, so rows added to it reach
     * the RecyclerView once the adapter is notified.
     */
    List<Order.Seat_Food.Data.Menus> menuList = new ArrayList<>();

    String seatNumber = "";
    String seatInfo = "";
    String orderStatusText = "";
    String orderTimeText = "";

    /**
     * Stays null until assigned, so the img_ErCode click checks it before calling show; callDialog
     * is used the same way.
     */
    ErCodeDialog qrCodeDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, which looks the views up in the
        // inflated layout, and initView must come after bind because it uses the bound fields.
        setContentView(R.layout.activity_order_detail_myfood);
        StatusBarUtils.setColor(this,getResources().getColor(R.color.colorGray),1);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        // getSupportActionBar is only non-null after setSupportActionBar, so the next two calls
        // must stay after this one.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new SeatFoodBackClickListener(this));

        toolbarTitle.setText(R.string.OrderDetail);


        // Read before the request is built in loadOrderDetail at the end of this method.
        order_id = getIntent().getStringExtra("order_id");

        sp = getSharedPreferences("user", MODE_PRIVATE);
        token = sp.getString("authcode", "");

        // The list does not take focus, and setHasFixedSize tells it that its own size does not
        // depend on its content.
        recyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setHasFixedSize(true);
        menuAdapter = new OrderMenuAdapter(menuList, this);
        recyclerView.setAdapter(menuAdapter);


        // The retry listener is handed this activity; loadOrderDetail has package access, so
        // classes in this package can call it again.
        statusview.setOnRetryClickListener(new SeatFoodActionClickListener(this));
        loadOrderDetail();
    }

    @OnClick({R.id.img_ErCode, R.id.lay_Location,R.id.lay_Call})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.img_ErCode:
                // A tap before qrCodeDialog exists does nothing; lay_Call behaves the same with
                // callDialog.
                if (qrCodeDialog!=null) qrCodeDialog.show();
                break;
            case R.id.lay_Call:

                if (callDialog!=null) callDialog.showCallDialog();
                break;
            case R.id.lay_Location:
                // lat and lng are passed as strings, "" if never set.
                Intent intent = new Intent(this, StoreMapActivity.class);
                intent.putExtra("lat", lat);
                intent.putExtra("lng", lng);
                intent.putExtra("shop_name", shop_name);
                startActivity(intent);
                break;
        }
    }


    final void loadOrderDetail() {
        // Shows the loading state before sending; nothing in this class moves the status view out
        // of it.
        statusview.showLoading();
        String url = "https://api.store.example/index.php/app/ding/orderdetail";
        // POSTs authcode and order_id as form parameters; execute with a callback runs
        // asynchronously, and the callback gets this activity.
        com.lzy.okgo.request.PostRequest request = OkGo.post(url)
                .params("authcode", token)
                .params("order_id", order_id);

        request.execute(new SeatFoodResponseCallback(this));

    }


}
