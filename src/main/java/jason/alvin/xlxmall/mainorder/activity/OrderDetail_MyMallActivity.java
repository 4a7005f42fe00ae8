/*
 * Shows the detail of one mall order. onCreate inflates the layout, tints the status bar and binds
 * the views. initView then sets up the toolbar, reads the order id from the launching Intent and
 * the auth code from the "user" preferences, puts an empty goods list into the RecyclerView and
 * calls loadDetail. loadDetail switches the status view to loading and posts both values, handing
 * the response to OrderDetailMallCallback, which gets this activity. Taps on the call and location
 * rows reach onViewClicked, which reads the shop fields and callPopup kept on the activity.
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
import jason.alvin.xlxmall.manager.FullyLinearLayoutManager;
import jason.alvin.xlxmall.mainorder.adapter.SubmitOrderGoodsAdapter;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.utils.StatusBarUtils;
import jason.alvin.xlxmall.widge.CallPhoneDialog;
import jason.alvin.xlxmall.widge.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

public class OrderDetail_MyMallActivity extends AppCompatActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tx_OrderStatus)
    TextView txOrderStatus;
    @BindView(R.id.tx_SendWay)
    TextView txSendWay;
    @BindView(R.id.tx_BuyerName)
    TextView txBuyerName;
    @BindView(R.id.tx_BuyerAddress)
    TextView txBuyerAddress;
    @BindView(R.id.lay_SendAddress)
    RelativeLayout laySendAddress;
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
    @BindView(R.id.tx_TotalMoney)
    TextView txTotalMoney;
    @BindView(R.id.tx_Number)
    TextView txNumber;
    @BindView(R.id.tx_buyCode)
    TextView tx_buyCode;
    @BindView(R.id.txConsumptionTime)
    TextView txConsumptionTime;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;

    /**
     * Created in initView over goodsList, the list that backs the goods rows.
     */
    SubmitOrderGoodsAdapter goodsAdapter;
    /**
     * These start empty rather than null, so the location Intent carries string extras even if the
     * detail has not loaded yet.
     */
    String shop_id = "", shop_name = "", shopLatitude = "", shopLongitude = "";
    private String order_id;
    private SharedPreferences sp;
    /**
     * Replaced in initView by the stored auth code, or by an empty string when none is saved.
     */
    private String token = "";
    /**
     * remark has no initializer, so unlike the other strings it is null until something assigns
     * it.
     */
    String buyerPhone = "", sendAddress = "", orderCode = "", orderTime = "", orderPrice = "",
            remark, orderNumber = "";
    List<Order.OrderDetail_Mall.Data.Goods> goodsList = new ArrayList<>();
    /**
     * Package-private and never assigned in this class; onViewClicked checks it for null, so the
     * call row does nothing until it is set.
     */
    CallPhoneDialog callPopup;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because the binding looks up every
        // field's view by id and fails if one is missing. initView runs last because it uses those
        // bound fields.
        setContentView(R.layout.activity_order_detai_my_mall);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGray), 1);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar as the action bar, so
        // getSupportActionBar returns it here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new OrderDetailMallBackListener(this));
        toolbarTitle.setText(R.string.OrderDetail);
        // getStringExtra returns null when the launcher did not put "order_id", and that value is
        // then passed unchanged into the request.
        order_id = getIntent().getStringExtra("order_id");

        // Mode 0 is Context.MODE_PRIVATE.
        sp = getSharedPreferences("user", 0);
        token = sp.getString("authcode", "");
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip a
        // full relayout when items change.
        recyclerView.setHasFixedSize(true);
        goodsAdapter = new SubmitOrderGoodsAdapter(goodsList, this);
        recyclerView.setAdapter(goodsAdapter);
        // The listener is constructed with this activity, the same as the back listener and the
        // response callback.
        statusview.setOnRetryClickListener(new OrderDetailMallActionListener(this));
        loadDetail();
    }

    /**
     * Package-private so other classes in this package can start the request again. Each call
     * shows the loading state and sends one new request; it changes nothing else.
     */
    final void loadDetail(){
        statusview.showLoading();
        // request the order detail with the stored auth code
        OkGo.post("https://api.mall.example/index.php/app/mall/mall_detail")
                .params("authcode", token)
                .params("order_id", order_id)
                .execute(new OrderDetailMallCallback(this));
    }

    /**
     * Handles the ids that the binding class wires to click listeners. The location branch passes
     * coordinates and shop name as strings, so they are still empty if no detail has been stored.
     */
    @OnClick({R.id.lay_Call, R.id.lay_Location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_Call:
                if(callPopup!=null){
                    callPopup.show();
                }
                break;
            case R.id.lay_Location:
                Intent intent = new Intent(this, StoreMapActivity.class);
                intent.putExtra("lat",shopLatitude);
                intent.putExtra("lng",shopLongitude);
                intent.putExtra("shop_name",shop_name);
                startActivity(intent);
                break;
        }
    }
}
