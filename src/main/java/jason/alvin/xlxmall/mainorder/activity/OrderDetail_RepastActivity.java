/*
 * Shows the detail of one group-buy order, following the same flow as the mall order screen but
 * without a goods list. onCreate inflates the layout, tints the status bar, binds the views and
 * calls initView. initView sets up the toolbar, reads the order id from the Intent and the auth
 * code from the "user" preferences, attaches a retry listener and calls loadDetail. loadDetail
 * posts both values to a different endpoint and passes the response to GroupBuyDetailCallback with
 * this activity. onViewClicked handles three views: call, location and the image that opens the
 * code dialog.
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
import jason.alvin.xlxmall.mainorder.adapter.ComboFoodListAdapter;
import jason.alvin.xlxmall.mainorder.dialog.ErCodeDialog;
import jason.alvin.xlxmall.utils.StatusBarUtils;
import jason.alvin.xlxmall.widge.CallPhoneDialog;
import jason.alvin.xlxmall.widge.MultipleStatusView;

public class OrderDetail_RepastActivity extends AppCompatActivity {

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
    @BindView(R.id.img_ErCode)
    ImageView imgErCode;
    @BindView(R.id.tx_TuanName)
    TextView tx_TuanName;
    @BindView(R.id.tx_OrderLimitTime)
    TextView txOrderLimitTime;
    @BindView(R.id.lay_Location)
    RelativeLayout layLocation;
    @BindView(R.id.tx_Time)
    TextView txTime;
    @BindView(R.id.lay_Call)
    RelativeLayout layCall;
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
    @BindView(R.id.tx_buyCode)
    TextView txbuyCode;
    @BindView(R.id.txConsumptionTime)
    TextView txConsumptionTime;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;

    private SharedPreferences sp;
    private String token = "";
    private ComboFoodListAdapter goodsAdapter;
    /**
     * Empty defaults, so the location Intent always carries string extras, even before any detail
     * data has arrived.
     */
    String shop_id = "", shop_name = "", shopLatitude = "", shopLongitude = "";
    String buyerPhone = "", sendAddress = "", orderCode = "", orderTime = "", orderPrice = "",
            remark, orderNumber = "";
    private String order_id;
    /**
     * Both dialogs are package-private and never assigned in this class; onViewClicked skips each
     * one while it is null.
     */
    CallPhoneDialog callPopup;
    ErCodeDialog erCodePopup;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail_repast);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGray), 1);
        // Binding must follow setContentView so the ids can be found. initView must follow binding
        // because it uses toolbar, toolbarTitle and statusview.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        // Valid because setSupportActionBar on the line above has installed the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new OrderDetailRepastBackListener(this));
        toolbarTitle.setText(R.string.OrderDetail);

        // Null when the launching Intent has no "order_id" extra; the value is sent as is.
        order_id = getIntent().getStringExtra("order_id");
        // Mode 0 is Context.MODE_PRIVATE.
        sp = getSharedPreferences("user", 0);
        token = sp.getString("authcode", "");
        statusview.setOnRetryClickListener(new OrderDetailRepastActionListener(this));
        loadDetail();
    }

    /**
     * Package-private so classes in this package can run it again. It shows the loading state,
     * then sends one request.
     */
    final void loadDetail() {
        statusview.showLoading();
        // request the order detail with the stored auth code
        OkGo.post("https://api.mall.example/index.php/app/tuan/tuan_detail")
                .params("authcode", token)
                .params("order_id", order_id)
                .execute(new GroupBuyDetailCallback(this));
    }

    /**
     * The three ids match the listeners set by the binding class. The location branch sends the
     * shop coordinates and name as string extras.
     */
    @OnClick({R.id.lay_Call, R.id.lay_Location, R.id.img_ErCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_Call:
                if (callPopup != null) {
                    callPopup.show();
                }
                break;
            case R.id.lay_Location:
                Intent intent = new Intent(this, StoreMapActivity.class);
                intent.putExtra("lat", shopLatitude);
                intent.putExtra("lng", shopLongitude);
                intent.putExtra("shop_name", shop_name);
                startActivity(intent);
                break;
            // The dialog shows only after something has assigned erCodePopup.
            case R.id.img_ErCode:
                if (erCodePopup != null) {
                    erCodePopup.show();
                }
                break;
        }
    }
}
