/*
 * Shows the result of a submitted group-buy order: the shop's location and hours, the verification
 * code and its expiry, and an order summary. All of it comes from a serialized result passed in
 * the intent; nothing is fetched. initView sets up the toolbar and reads the "bean" extra, and
 * initData then copies its list fields into the views and creates two phone dialogs. Clicks go
 * through onViewClicked, which opens a call dialog, the store map or the order detail screen,
 * using values initData saved.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.content.Intent;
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

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.maingroupbuy.adaper.GroupBuyComboAdapter;
import jason.alvin.xlxmall.mainorder.activity.OrderDetail_RepastActivity;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.utils.StatusBarUtils;
import jason.alvin.xlxmall.widge.CallPhoneDialog;
import jason.alvin.xlxmall.widge.MultipleStatusView;

public class OrderResult_GroupBuyDetailActivity extends AppCompatActivity{

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.img_Location)
    ImageView imgLocation;
    @BindView(R.id.tx_Address)
    TextView txAddress;
    @BindView(R.id.tx_AddressDetail)
    TextView txAddressDetail;
    @BindView(R.id.tx_Time)
    TextView txTime;
    @BindView(R.id.tx_CheckCode)
    TextView txCheckCode;
    @BindView(R.id.tx_EatLimitTime)
    TextView txEatLimitTime;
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
    @BindView(R.id.lay_Location)
    RelativeLayout layLocation;
    @BindView(R.id.btn_LinkCustom)
    Button btnLinkCustom;
    @BindView(R.id.lay_Call)
    RelativeLayout layCall;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    @BindView(R.id.btn_Detail)
    Button btnDetail;

    /**
     * Filled by initData and read later by the click handler.
     */
    private String order_id;
    /**
     * callPopup dials the order's tel and customPopup its p_mobile. Both stay null until initData
     * runs.
     */
    private CallPhoneDialog callPopup;
    private CallPhoneDialog customPopup;
    private String buyerPhone;
    private String linkCustomPhone;
    private String shop_id = "";
    private GroupBuyComboAdapter comboAdapter;
    /**
     * Deserialized from the "bean" extra. initData reads its list without any check, so the caller
     * must pass it with list set.
     */
    private Order.GroupBuyOrderSubmitResult groupBuyResult;
    private String shop_name = "";
    private String shopLatitude = "";
    private String shopLongitude = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_repast_detail_result);

        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGray), 1);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        //toolbar
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbarTitle.setText(R.string.OrderFinish);
        // Shown here and cleared at the end of initData in the same call, since no request is
        // made.
        statusview.showLoading();
        groupBuyResult = (Order.GroupBuyOrderSubmitResult) getIntent().getSerializableExtra("bean");
        initData();
    }

    /**
     * 初始化UI
     */
    private void initData() {
        // Values the click handler needs later are copied out before the views are filled.
        shop_id = groupBuyResult.list.shop_id;
        order_id = groupBuyResult.list.order_id;
        buyerPhone = groupBuyResult.list.tel;
        linkCustomPhone = groupBuyResult.list.p_mobile;

        txCheckCode.setText("验证码：" + groupBuyResult.list.code);
        txEatLimitTime.setText("有效期：" + groupBuyResult.list.fail_date);
        shop_name = groupBuyResult.list.shop_name;
        shopLatitude = groupBuyResult.list.lat;
        shopLongitude = groupBuyResult.list.lng;

        txAddress.setText(groupBuyResult.list.shop_name);
        txAddressDetail.setText(groupBuyResult.list.addr);
        txTime.setText("营业时间：" + groupBuyResult.list.business_time);

        txOrderCode.setText(groupBuyResult.list.order_id);
        txOrderTime.setText(groupBuyResult.list.create_time);
        txOrderPhone.setText(groupBuyResult.list.u_mobile);
        txOrderNumber.setText(groupBuyResult.list.num);
        // The price is prefixed with the yuan sign; for example, a total_price of "25.00" displays
        // as ￥25.00.
        txOrderPrice.setText("￥" + groupBuyResult.list.total_price);

        callPopup = new CallPhoneDialog(this, buyerPhone);
        customPopup = new CallPhoneDialog(this, linkCustomPhone);
        //隐藏加载
        statusview.showContent();
    }

    @OnClick({R.id.lay_Call, R.id.lay_Location, R.id.btn_LinkCustom, R.id.btn_Detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_Call:
                // The null check covers a click arriving before initData has created the dialog.
                if (callPopup != null) {
                    callPopup.showCallDialog();
                }
                break;
            case R.id.lay_Location:
                // The coordinates are passed to the map as the strings received in the result,
                // together with the shop name.
                Intent intent = new Intent(this, StoreMapActivity.class);
                intent.putExtra("lat", shopLatitude);
                intent.putExtra("lng", shopLongitude);
                intent.putExtra("shop_name", shop_name);
                startActivity(intent);
                break;
            case R.id.btn_LinkCustom:
                if (customPopup != null) {
                    customPopup.showCallDialog();
                }
                break;
            case R.id.btn_Detail:
                // Opens the full order detail for this result's order_id.
                if (groupBuyResult != null) {
                    Intent orderDetailIntent = new Intent(this, OrderDetail_RepastActivity.class);
                    orderDetailIntent.putExtra("order_id", groupBuyResult.list.order_id);
                    startActivity(orderDetailIntent);
                }
            default:
                break;
        }
    }
}
