/*
 * Shows an order-completion screen: it reads the order id and a flag from the launching intent and
 * the auth code from the "user" preferences, then posts both to one of two order-detail endpoints
 * chosen by the flag. The response goes to an OrderDetailCallback built with this activity, and
 * the goods list feeds the recycler view through the adapter. The two buttons either open a
 * store-call dialog or hand the order to the delivery detail screen and close this one.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.mainorder.adapter.DeliveryGoodsAdapter;
import jason.alvin.xlxmall.mainorder.activity.OrderDetailDeliveryActivity;
import jason.alvin.xlxmall.manager.FullyLinearLayoutManager;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.widge.CallStoreDialog;
import jason.alvin.xlxmall.widge.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

public class OrderResult_SmallMActivity extends AppCompatActivity {


    public static final int STATUS_UNPAID = 0;
    public static final int STATUS_PAID = 1;

    @BindView(R.id.statusview)
    MultipleStatusView statusview;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.txStoreName)
    TextView txStoreName;
    @BindView(R.id.txAddress)
    TextView txAddress;

    @BindView(R.id.txTotalMoney)
    TextView txTotalMoney;
    @BindView(R.id.txDeliveryMoney)
    TextView txDeliveryMoney;
    @BindView(R.id.txSendTime)
    TextView txSendTime;
    @BindView(R.id.txMobile)
    TextView txMobile;
    @BindView(R.id.txRemark)
    TextView txRemark;

    //商品列表
    @BindView(R.id.recyclerView)
    RecyclerView recyclerViewGoods;
    /**
     * Built over goodslist in initView, so the adapter and this list share one instance.
     */
    DeliveryGoodsAdapter goodsAdapter;
    List<Order.OrderDetail_GroupBuy.Data.GoodsList> goodslist = new ArrayList<>();

    /**
     * Passed to CallStoreDialog when the call button is tapped, holding whatever value it has at
     * that moment.
     */
    String storePhone;
    String tcy_id;
    private String order_id;
    /**
     * Chooses the endpoint here and is inverted before it is forwarded to the detail screen.
     */
    int flag = 0;
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_result);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new OrderResultBackListener(this));
        toolbarTitle.setText("订单完成");
        order_id = getIntent().getStringExtra("order_id");
        // A missing "flag" extra gives 0, which selects the group-buy endpoint below.
        flag = getIntent().getIntExtra("flag", 0);
        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
        // With no stored auth code this is the empty string, and that is still sent as the
        // authcode parameter.
        token = sp.getString("authcode", "");

        recyclerViewGoods.setLayoutManager(new FullyLinearLayoutManager(OrderResult_SmallMActivity.this));
        recyclerViewGoods.setHasFixedSize(true);
        // The adapter is attached before loadOrderDetail runs, so the list view exists before the
        // request starts.
        goodsAdapter = new DeliveryGoodsAdapter(goodslist);
        recyclerViewGoods.setAdapter(goodsAdapter);
        loadOrderDetail();

    }


    private void loadOrderDetail() {
        // The loading state is shown before the request is sent.
        statusview.showLoading();
        String apiUrl = "";
        // Only flag 1 selects tuan_detail; 0 or any other value selects pintuan/order_detail.
        if (flag == 1) {//组团
            apiUrl = "https://api.mall.example/index.php/app/tuan/tuan_detail";
        } else {//拼团
            apiUrl = "https://api.mall.example/index.php/app/pintuan/order_detail";
        }
        OkGo.post(apiUrl)
                .params("authcode", token)
                .params("order_id", order_id)
                .execute(new OrderDetailCallback(this));
    }

    @OnClick({ R.id.btnCallStore, R.id.btnOrderDetail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnCallStore:
                CallStoreDialog callStoreDialog = new CallStoreDialog(this, storePhone);
                callStoreDialog.showDialog();
                break;
            case R.id.btnOrderDetail:
                //订单详情
                Intent intent = new Intent(OrderResult_SmallMActivity.this, OrderDetailDeliveryActivity.class);
                intent.putExtra("order_id", order_id);
                // The detail screen expects the flag inverted: 1 here becomes 0 there, and any
                // other value becomes 1.
                if (flag == 1)
                    intent.putExtra("flag", 0);
                else
                    intent.putExtra("flag", 1);
                startActivity(intent);
                // This screen is closed, so going back from the detail screen does not return to
                // it.
                finish();
                break;
        }
    }

}
