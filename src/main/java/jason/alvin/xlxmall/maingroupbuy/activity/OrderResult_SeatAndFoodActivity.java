/*
 * Shows the confirmation screen for a seat-and-food order. On creation it sets the layout, binds
 * the views, prepares the toolbar and menu list, and posts a request for the order's detail,
 * handing the activity itself to OrderResultSeatFoodCallback. The order id comes from the
 * launching intent and the auth code from the "user" preferences, and both go with every request,
 * retries included. Taps on the call row, location row, contact button and detail button all land
 * in onViewClicked, which opens a dialog or starts another activity using fields held here.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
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
import jason.alvin.xlxmall.mainorder.activity.OrderDetail_SeatAndfoodActivity;
import jason.alvin.xlxmall.maingroupbuy.adaper.OrderMenuAdapter;
import jason.alvin.xlxmall.manager.FullyLinearLayoutManager;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.utils.StatusBarUtils;
import jason.alvin.xlxmall.widge.CallPhoneDialog;
import jason.alvin.xlxmall.widge.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

public class OrderResult_SeatAndFoodActivity extends AppCompatActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tx_EatCode)
    TextView txEatCode;
    @BindView(R.id.btn_LinkCustom)
    Button btnLinkCustom;
    @BindView(R.id.btn_Detail)
    Button btnDetail;
    @BindView(R.id.tx_StoreName)
    TextView txStoreName;
    @BindView(R.id.tx_EatTime)
    TextView txEatTime;
    @BindView(R.id.tx_EatNumber)
    TextView txEatNumber;
    @BindView(R.id.tx_EatInfo)
    TextView txEatInfo;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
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
    @BindView(R.id.tx_TotalMoney)
    TextView tx_TotalMoney;
    @BindView(R.id.lay_Call)
    RelativeLayout layCall;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;

    OrderMenuAdapter menuAdapter;
    /**
     * While either field is null, onViewClicked skips showing that dialog, so the matching tap
     * does nothing.
     */
    CallPhoneDialog callDialog, linkCustomDialog;
    private SharedPreferences sp;
    private String order_id = "";
    private String token = "";
    String shop_name = "";
    /**
     * Kept as strings and forwarded unchanged as the "lat" and "lng" extras when the location row
     * is tapped.
     */
    String latitude = "";
    String longitude = "";
    String shopTel = "", shopMobile = "";
    /**
     * The list that the menu adapter is created over in initView.
     */
    List<Order.Seat_Food.Data.Menus> menus = new ArrayList<>();
    String detailText = "";
    String extraText = "";
    String noteText = "";
    String infoText = "";
    String shop_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_seat_result);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGray), 1);
        // Must come after setContentView, because binding looks up ids in the inflated layout. It
        // must also come before initView, which uses toolbar, recyclerView and statusview at once.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the bound toolbar here because setSupportActionBar was
        // called on the line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbarTitle.setText(R.string.OrderFinish);
        // Read before loadOrderDetail runs at the end of this method. Retries and the detail
        // button reuse the same value.
        order_id = getIntent().getStringExtra("order_id");
        sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        // Falls back to an empty string when no auth code has been saved, and that empty value is
        // still sent with the request.
        token = sp.getString("authcode", "");
        recyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        // Stops the list from taking focus when the screen opens.
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
        menuAdapter = new OrderMenuAdapter(menus, OrderResult_SeatAndFoodActivity.this);
        recyclerView.setAdapter(menuAdapter);
        // Retry reruns the whole request, which first puts the status view back into its loading
        // state.
        statusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadOrderDetail();
            }
        });
        loadOrderDetail();
    }

    final void loadOrderDetail() {
        // The loading state is shown before the request is posted, so it is visible while the call
        // is in flight.
        statusview.showLoading();
        OkGo.post("https://api.shop.example/index.php/app/ding/orderdetail")
                .params("authcode", token)
                .params("order_id", order_id)
                .execute(new OrderResultSeatFoodCallback(this));
    }


    /**
     * Receives taps from four ids. Any other id falls through the switch and does nothing.
     */
    @OnClick({R.id.lay_Call, R.id.lay_Location, R.id.btn_LinkCustom, R.id.btn_Detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_Call:
                if (callDialog != null) {
                    callDialog.showDialog();
                }
                break;
            case R.id.lay_Location:
                // Launches StoreMapActivity with whatever coordinates and shop name the fields
                // hold at tap time. If nothing has set them, these are empty strings.
                Intent intent = new Intent(this, StoreMapActivity.class);
                intent.putExtra("lat", latitude);
                intent.putExtra("lng", longitude);
                intent.putExtra("shop_name", shop_name);
                startActivity(intent);
                break;
            case R.id.btn_LinkCustom:
                if (linkCustomDialog != null) {
                    linkCustomDialog.showDialog();
                }
                break;
            case R.id.btn_Detail:
                // Passes on the same order_id this screen was opened with, so the detail screen
                // shows the same order.
                Intent intent1 = new Intent(this, OrderDetail_SeatAndfoodActivity.class);
                intent1.putExtra("order_id", order_id);
                startActivity(intent1);
                break;
        }
    }
}
