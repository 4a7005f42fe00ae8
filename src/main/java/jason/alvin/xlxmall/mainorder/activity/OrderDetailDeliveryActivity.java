/*
 * Shows one delivery order's details. From here the user can call the store, the rider or the
 * platform, open the rider map, and cancel delivery or confirm receipt. initView reads the order
 * id and flag from the intent and the auth code from the "user" preferences, prepares the goods
 * list and confirm dialog, then requests the detail. The flag picks one of two endpoints. The
 * btnFunc click and onConfirmBuy both branch on the same deliveryStatus text: the first shows the
 * matching question, and the second, called by ConfirmDialog on confirm, posts the return or
 * confirm request keyed by dev_id.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.content.Context;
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
import jason.alvin.xlxmall.listener.BuyConfirmListener;
import jason.alvin.xlxmall.mainorder.adapter.DeliveryGoodsAdapter;
import jason.alvin.xlxmall.manager.FullyLinearLayoutManager;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.utils.ToastUtils;
import jason.alvin.xlxmall.widge.CallStoreDialog;
import jason.alvin.xlxmall.widge.ConfirmDialog;
import jason.alvin.xlxmall.widge.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailDeliveryActivity extends AppCompatActivity implements BuyConfirmListener {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.layHorseInfo)
    RelativeLayout layHorseInfo;
    @BindView(R.id.txTipsInfo)
    TextView txTipsInfo;
    @BindView(R.id.txOrderCode)
    TextView txOrderCode;
    @BindView(R.id.txOrderTime)
    TextView txOrderTime;
    @BindView(R.id.txStatus)
    TextView txStatus;
    @BindView(R.id.txAddress)
    TextView txAddress;
    @BindView(R.id.txMobile)
    TextView txMobile;
    @BindView(R.id.txStoreName)
    TextView txStoreName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txRemark)
    TextView txRemark;
    @BindView(R.id.txDeliveryMoney)
    TextView txDeliveryMoney;
    @BindView(R.id.txDeliveryTime)
    TextView txDeliveryTime;
    @BindView(R.id.txDeliveryFinishTime)
    TextView txDeliveryFinishTime;
    @BindView(R.id.txHourserAcceptTime)
    TextView txHourserAcceptTime;
    @BindView(R.id.txStoreConfirmTime)
    TextView txStoreConfirmTime;
    @BindView(R.id.txHorseManName)
    TextView txHorseManName;
    @BindView(R.id.txCallHorseMan)
    TextView txCallHorseMan;
    @BindView(R.id.txHorseManMap)
    TextView txHorseManMap;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;
    /**
     * token is the stored "authcode", or "" if none is saved; order_id comes from the intent.
     */
    private String token, order_id;
    /**
     * 0, also the default when the extra is missing, selects the tuan detail endpoint; any other
     * value selects the pintuan order endpoint.
     */
    private int flag;
    @BindView(R.id.btnFunc)
    Button btnFunc;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;

    /**
     * The adapter is built over this same list instance, so the adapter sees any changes made to
     * it.
     */
    List<Order.OrderDetail_GroupBuy.Data.GoodsList> goodsList = new ArrayList<>();
    DeliveryGoodsAdapter goodsAdapter;
    /**
     * This class never assigns these fields or those below, so they stay null until other code
     * sets them; a null or empty phone leads to a toast instead of a dialog.
     */
    String storePhone, horseManPhone, platformPhone;
    /**
     * Compared with the exact button texts "取消配送" and "确认收货"; any other value makes btnFunc and
     * onConfirmBuy do nothing.
     */
    String deliveryStatus;
    /**
     * Sent as the "order_id" parameter of the return and confirm requests, in place of the
     * order_id field.
     */
    String dev_id;
    /**
     * Forwarded unparsed to DeliveryMapActivity, which does the parsing.
     */
    String shop_lat, shop_lng, buy_lat, buy_lng, dev_lat, dev_lng;
    /**
     * Each dialog is created on first tap and reused, so its phone number is fixed at creation; a
     * later change to the phone field does not reach an existing dialog.
     */
    private CallStoreDialog storePhoneDialog;
    private CallStoreDialog horseManPhoneDialog;
    private CallStoreDialog confirmPhoneDialog;
    CallStoreDialog unusedDialog;
    /**
     * Registered with this activity as its listener, so confirming calls onConfirmBuy.
     */
    private ConfirmDialog alertHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_order_detail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText("订单详情");

        order_id = getIntent().getStringExtra("order_id");
        flag = getIntent().getIntExtra("flag", 0);
        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        token = sp.getString("authcode", "");

        FullyLinearLayoutManager mLayoutManager = new FullyLinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        // The list cannot take focus.
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
        goodsAdapter = new DeliveryGoodsAdapter(goodsList);
        recyclerView.setAdapter(goodsAdapter);

        alertHelper = new ConfirmDialog(this);
        alertHelper.setOnConfirmListener(this);

        // Requested only after the adapter and confirm dialog exist.
        loadOrderDetail();

    }

    final void loadOrderDetail() {
        // The status view shows its loading state before the request is sent.
        statusview.showLoading();
        String url = (flag == 0 ? "https://api.mall.example/index.php/app/tuan/tuan_detail"
                : "https://api.mall.example/index.php/app/pintuan/order_detail");
        // Posts the auth code and order id; the response goes to an OrderDetailCallback created
        // with this activity.
        OkGo.post(url)
                .params("authcode", token)
                .params("order_id", order_id)
                .execute(new OrderDetailCallback(this));
    }

    /**
     * One handler for five ids; the switch dispatches on the clicked view's id.
     */
    @OnClick({R.id.txHorseManMap, R.id.layCallStore, R.id.txCallHorseMan, R.id.btnConfirm,
            R.id.btnFunc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnFunc:  //取消配送、确认收货
                // For example, deliveryStatus "取消配送" shows the cancel question, and confirming it
                // leads through onConfirmBuy to returnDelivery.
                if ("取消配送".equals(deliveryStatus)) {
                    alertHelper.show("提示", "确定要取消配送该订单吗？");
                } else if ("确认收货".equals(deliveryStatus)) {
                    alertHelper.show("提示","确定已收到该订单商品了吗？");
                }
                break;
            case R.id.btnConfirm://联系平台
                if (platformPhone == null || "".equals(platformPhone)) {
                    ToastUtils.showToast(this, "暂无平台联系电话");
                } else {
                    // First tap creates the dialog with the current platformPhone; later taps
                    // reuse it.
                    if (confirmPhoneDialog == null) {
                        confirmPhoneDialog = new CallStoreDialog(this, platformPhone);
                        confirmPhoneDialog.show();
                    } else {
                        confirmPhoneDialog.show();
                    }
                }
                break;
            case R.id.txCallHorseMan://联系骑手
                if (horseManPhone == null || "".equals(horseManPhone)) {
                    ToastUtils.showToast(this, "暂无商家联系电话");
                } else {
                    if (horseManPhoneDialog == null) {
                        horseManPhoneDialog = new CallStoreDialog(this, horseManPhone);
                        horseManPhoneDialog.show();
                    } else {
                        horseManPhoneDialog.show();
                    }
                }
                break;
            case R.id.txHorseManMap:  //查看骑手地图
                // Passes all six coordinate strings, even when null; DeliveryMapActivity shows a
                // toast and finishes if any of them fails to parse.
                Intent intent = new Intent(this, DeliveryMapActivity.class);
                intent.putExtra("shop_lat", shop_lat);
                intent.putExtra("shop_lng", shop_lng);
                intent.putExtra("buy_lat", buy_lat);
                intent.putExtra("buy_lng", buy_lng);
                intent.putExtra("dev_lat", dev_lat);
                intent.putExtra("dev_lng", dev_lng);
                startActivity(intent);
                break;
            case R.id.layCallStore: //联系商家
                if (storePhone == null || "".equals(storePhone)) {
                    ToastUtils.showToast(this, "暂无商家联系电话");
                } else {
                    if (storePhoneDialog == null) {
                        storePhoneDialog = new CallStoreDialog(this, storePhone);
                        storePhoneDialog.show();
                    } else {
                        storePhoneDialog.show();
                    }
                }
                break;
        }
    }

    private void returnDelivery() {
        // Posts dev_id under the name "order_id"; ReturnDeliveryCallback receives this activity.
        OkGo.post("https://api.mall.example/index.php/app/dev/devreturn")
                .params("authcode", token)
                .params("order_id", dev_id)
                .execute(new ReturnDeliveryCallback(this));
    }

    private void confirmDelivery() {
        // Same parameters as returnDelivery, but to the confirm endpoint, handled by
        // ConfirmDeliveryCallback.
        OkGo.post("https://api.mall.example/index.php/app/dev/devconfirm")
                .params("authcode", token)
                .params("order_id", dev_id)
                .execute(new ConfirmDeliveryCallback(this));
    }

    @Override
    public void onConfirmBuy() {
        // Status is checked again at confirm time, so the action follows deliveryStatus as it is
        // now, not as it was when the dialog opened.
        if ("取消配送".equals(deliveryStatus)) {
            returnDelivery();
        } else if ("确认收货".equals(deliveryStatus)) {
            confirmDelivery();
        }
    }

}
