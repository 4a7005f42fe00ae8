/*
 * Shows the result screen for a mall order. After binding views it sets up the toolbar, reads the
 * order id and stored auth code, attaches an empty goods list to a RecyclerView through
 * SubmitOrderGoodsAdapter, installs a retry listener on the status view and posts the mall
 * order-detail request. The response goes to an OrderResultMallCallback built on this activity.
 * Clicks open the shop or customer-service phone dialogs when those exist, the store map with the
 * shop's coordinates and name, or the mall order detail screen.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.mainorder.activity.OrderDetail_MyMallActivity;
import jason.alvin.xlxmall.mainorder.adapter.SubmitOrderGoodsAdapter;
import jason.alvin.xlxmall.manager.FullyLinearLayoutManager;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.utils.StatusBarUtils;
import jason.alvin.xlxmall.widge.CallPhoneDialog;
import jason.alvin.xlxmall.widge.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

public class OrderResult_MallActivity extends AppCompatActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tx_EatLimitTime)
    TextView txEatLimitTime;
    @BindView(R.id.btn_LinkCustom)
    Button btnLinkCustom;
    @BindView(R.id.btn_Detail)
    Button btnDetail;
    @BindView(R.id.tx_BuyerName)
    TextView txBuyerName;
    @BindView(R.id.tx_BuyerAddress)
    TextView txBuyerAddress;
    @BindView(R.id.tx_Address)
    TextView txAddress;
    @BindView(R.id.tx_AddressDetail)
    TextView txAddressDetail;
    @BindView(R.id.lay_Location)
    RelativeLayout layLocation;
    @BindView(R.id.tx_Time)
    TextView txTime;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tx_SendWay)
    TextView txSendWay;
    @BindView(R.id.tx_TotalMoney)
    TextView txTotalMoney;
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
    @BindView(R.id.lay_Call)
    RelativeLayout layCall;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    @BindView(R.id.tx_Number)
    TextView txNumber;

    /**
     * Both dialogs start as null. The click handler shows one only after it has been assigned, so
     * an early tap on the call row or the customer-service button does nothing.
     */
    CallPhoneDialog callDialog;
    CallPhoneDialog linkDialog;//用于联系客服

    private String token;
    private String order_id;
    SubmitOrderGoodsAdapter goodsAdapter;

    String shop_id;
    String shopPhone="";
    String shopAddress="";
    @BindView(R.id.lay_SendAddress)
    RelativeLayout laySendAddress;
    /**
     * Created empty and handed to the adapter in initView.
     */
    List<Order.OrderDetail_Mall.Data.Goods> goodsList = new ArrayList<>();
    private SharedPreferences sp;

    /**
     * The shop name and coordinates start empty. They are passed to the store map as they stand
     * when the location row is tapped.
     */
    String shop_name = "";
    String shopLat="";
    String shopLng="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_result_mall);
        StatusBarUtils.setColor(this,getResources().getColor(R.color.colorGray),1);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        //设置Toolbar
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new OrderResultMallBackClick(this));
        //设置Title
        toolbarTitle.setText(R.string.OrderFinish);

        order_id = getIntent().getStringExtra("order_id");
        sp = getSharedPreferences("user",0);
        // Falls back to an empty string when no auth code is stored, replacing the field's null
        // initial value.
        token = sp.getString("authcode","");
//---------------------设置recyclérView----------------------------------------------------------
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        goodsAdapter = new SubmitOrderGoodsAdapter(goodsList,this);
        recyclerView.setAdapter(goodsAdapter);
        // Installed before the first load, so the status view has a retry listener from the start.
        statusview.setOnRetryClickListener(new OrderResultMallExClick(this));
        loadOrderDetail();
    }

    @OnClick({R.id.lay_Call, R.id.lay_Location, R.id.btn_LinkCustom, R.id.btn_Detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_Call:
                if(callDialog!=null){
                    callDialog.show();
                }
                break;
            case R.id.lay_Location:
                Intent intent = new Intent(this,StoreMapActivity.class);
                intent.putExtra("lat",shopLat);
                intent.putExtra("lng",shopLng);
                intent.putExtra("shop_name",shop_name);
                startActivity(intent);
                break;
            case R.id.btn_LinkCustom:
                if(linkDialog!=null){
                    linkDialog.show();
                }
                break;
            case R.id.btn_Detail:
                Intent intent1 = new Intent(this,OrderDetail_MyMallActivity.class);
                intent1.putExtra("order_id",order_id);
                startActivity(intent1);
                break;
        }
    }

    /**
     * Package-visible and final. Unlike the hotel screen, it shows the loading state itself, so
     * every call, first or repeated, puts the status view back into loading before posting.
     */
    final void loadOrderDetail(){
        statusview.showLoading();
        //设置请求参数
        com.lzy.okgo.request.PostRequest request = OkGo.post("https://api.mall.example/index.php/app/mall/mall_detail")
                .params("authcode",token).params("order_id",order_id);
        // OkGo runs the request asynchronously. This method returns at once, and
        // OrderResultMallCallback receives the outcome along with this activity.
        request.execute(new OrderResultMallCallback(this));
    }
}
