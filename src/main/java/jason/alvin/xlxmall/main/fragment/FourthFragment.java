/*
 * Shows an orders page: a toolbar, tiles that open order screens, and a list of orders backed by a
 * shared list. onCreateView binds the fields and runs initView, which sets up the toolbar, the
 * adapter, EventBus registration and the item-touch handling. loadOrders fetches orders when the
 * page becomes visible with its view built, or when a sticky PositionEvent with position 3
 * arrives. Every action needs the authcode stored in the "user" preferences; without it, tiles
 * open the sign-up choice screen and the list is emptied. Delete and refund requests start in
 * onPositionChanged, which this fragment receives as the ConfirmDialog's PositionListener.
 */
package jason.alvin.xlxmall.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.bean.address.PositionEvent;
import jason.alvin.xlxmall.callback.PositionListener;
import jason.alvin.xlxmall.main.activity.MainActivity;
import jason.alvin.xlxmall.main.adapter.OrderAdapter;
import jason.alvin.xlxmall.maincenter.activity.SignUpSelectActivity;
import jason.alvin.xlxmall.mainorder.activity.OrderGroupBuyActivity;
import jason.alvin.xlxmall.mainorder.activity.OrderInStorePayActivity;
import jason.alvin.xlxmall.mainorder.activity.OrderIntegralActivity;
import jason.alvin.xlxmall.mainorder.activity.OrderListSeatActivity;
import jason.alvin.xlxmall.mainorder.activity.OrderMyMallActivity;
import jason.alvin.xlxmall.mainorder.activity.OrderPinTuanActivity;
import jason.alvin.xlxmall.mainorder.activity.OrderSameCityActivity;
import jason.alvin.xlxmall.mainorder.activity.OrderShareActivity;
import jason.alvin.xlxmall.manager.FullyLinearLayoutManager;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.widge.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FourthFragment extends Fragment implements PositionListener {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tx_More)
    TextView txMore;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lay_OrderAll)
    RelativeLayout layOrderAll;
    @BindView(R.id.lay_OrderWaitPay)
    RelativeLayout layOrderWaitPay;
    @BindView(R.id.lay_OrderWaitUse)
    RelativeLayout layOrderWaitUse;
    @BindView(R.id.lay_OrderWaitComment)
    RelativeLayout layOrderWaitComment;
    @BindView(R.id.lay_OrderRefund)
    RelativeLayout layOrderRefund;
    @BindView(R.id.lay_OrderMore)
    RelativeLayout layOrderMore;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lay_OrderMyFood)
    RelativeLayout layOrderMyFood;
    @BindView(R.id.lay_OrderMyOrder)
    RelativeLayout layOrderMyOrder;
    @BindView(R.id.lay_OrderMySameCity)
    RelativeLayout layOrderMySameCity;
    @BindView(R.id.lay_OrderMyTakeOut)
    RelativeLayout layOrderMyTakeOut;
    @BindView(R.id.lay_OrderMyMall)
    RelativeLayout layOrderMyMall;
    @BindView(R.id.lay_OrderGroupBuy)
    RelativeLayout layOrderGroupBuy;
    @BindView(R.id.tx_OrderMyFoodTips)
    TextView txOrderMyFoodTips;
    @BindView(R.id.lay_OrderInStore)
    RelativeLayout lay_OrderInStore;
    @BindView(R.id.lay_OrderIntegral)
    RelativeLayout lay_OrderIntegral;
    @BindView(R.id.layOrderPinTuan)
    RelativeLayout layOrderPinTuan;
    @BindView(R.id.btn_share)
    Button btn_share;
    /**
     * token holds the authcode last read by loadOrders or onClick; deleteOrder and refundOrder
     * send this cached value rather than reading preferences again.
     */
    private SharedPreferences sp;
    private String token;
    /**
     * Guards setUserVisibleHint, which the framework may call before onCreateView; loading earlier
     * would touch a null adapter and unbound views.
     */
    private boolean viewCreated = false;
    private boolean dataLoaded = false;
    private String title = "";
    private String hint = "";
    private String tips = "";
    private String message = "";
    OrderAdapter orderAdapter;
    /**
     * Passed to OrderAdapter by reference, so whatever changes this list must call
     * notifyDataSetChanged. deleteOrder and refundOrder index into it, so their positions must
     * match what the adapter shows.
     */
    List<Order.OrderInfo.Data.Tuans> orders = new ArrayList<>();


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only when all three conditions hold: the view exists, the page is visible, and
        // dataLoaded is false.
        if (viewCreated && getUserVisibleHint() && !dataLoaded) {
            loadOrders();
        }
    }


    public static FourthFragment newInstance(Activity activity) {
        FourthFragment fourthFragment = new FourthFragment();
        return fourthFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_fourth, container, false);
        ButterKnife.bind(this, view);
        // From here a later visibility change can trigger loadOrders.
        viewCreated = true;
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Requires the host to be MainActivity, because each toolbar call casts getActivity() to it.
     */
    private void initView() {
        ((MainActivity) getActivity()).setSupportActionBar(toolbar);
        ((MainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ((MainActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarTitle.setText(R.string.Order);

        recyclerView.setLayoutManager(new FullyLinearLayoutManager(getContext()));
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);

        orderAdapter = new OrderAdapter(getContext(), orders);
        recyclerView.setAdapter(orderAdapter);
        // The adapter is created before registering because an already posted sticky PositionEvent
        // can be delivered during register, and its handler calls loadOrders, which notifies the
        // adapter. The isRegistered check prevents a double registration when the view is rebuilt,
        // since unregister happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ConfirmDialog confirmDialog = new ConfirmDialog(getActivity());
        // Registering this fragment as the dialog's PositionListener means any position the dialog
        // reports arrives in onPositionChanged.
        confirmDialog.setPositionListener(this);
        recyclerView.addOnItemTouchListener(new ItemTouchHandler(this,confirmDialog));
    }

    /**
     * Reads the authcode again on every call. With no login it empties the list, redraws it and
     * shows a tap-to-log-in prompt in txMore. Otherwise it posts the authcode to the order-list
     * endpoint and leaves the response to OrderListCallback, which receives this fragment. Needs
     * initView to have run, because it uses orderAdapter.
     */
    final void loadOrders() {
        sp = getContext().getSharedPreferences("user", Activity.MODE_PRIVATE);
        token = sp.getString("authcode", "");
        if ("".equals(token)) {
            orders.clear();
            orderAdapter.notifyDataSetChanged();
            txMore.setText("您还没有登录，点我登录");
            return;
        }
        OkGo.post("https://api.shop.example/index.php/app/mcenter/list_info")
                .params("authcode", token)
                .execute(new OrderListCallback(this));

    }

    @OnClick({R.id.lay_OrderAll, R.id.lay_OrderWaitPay, R.id.lay_OrderWaitUse, R.id.lay_OrderWaitComment,
            R.id.lay_OrderRefund, R.id.lay_OrderMore, R.id.lay_OrderMyFood, R.id.lay_OrderMyOrder,
            R.id.lay_OrderMySameCity, R.id.lay_OrderMyTakeOut, R.id.lay_OrderMyMall, R.id.lay_OrderGroupBuy,
            R.id.lay_OrderInStore, R.id.lay_OrderIntegral, R.id.layOrderPinTuan, R.id.btn_share})
    public void onClick(View v) {
        // Read on each tap, so logging in or out elsewhere takes effect at once; with no authcode
        // every tile opens SignUpSelectActivity instead.
        token = getContext().getSharedPreferences("user", Activity.MODE_PRIVATE).getString("authcode", "");
        if ("".equals(token)) {
            startActivity(new Intent(getActivity(), SignUpSelectActivity.class));
            return;
        }

        Intent intent;
        // Status tiles open OrderGroupBuyActivity with a "flag" extra from 0 to 4; for example,
        // the wait-use tile sends 2, and the all and group-buy tiles both send 0. Ids without a
        // case, such as lay_OrderMyOrder and lay_OrderMyTakeOut, do nothing after the login check.
        switch (v.getId()) {
            case R.id.lay_OrderGroupBuy:
                intent = new Intent(getActivity(), OrderGroupBuyActivity.class);
                intent.putExtra("flag", 0);
                startActivity(intent);
                break;
            case R.id.lay_OrderAll:
                intent = new Intent(getActivity(), OrderGroupBuyActivity.class);
                intent.putExtra("flag", 0);
                startActivity(intent);
                break;
            case R.id.lay_OrderWaitPay:
                intent = new Intent(getActivity(), OrderGroupBuyActivity.class);
                intent.putExtra("flag", 1);
                startActivity(intent);
                break;
            case R.id.lay_OrderWaitUse:
                intent = new Intent(getActivity(), OrderGroupBuyActivity.class);
                intent.putExtra("flag", 2);
                startActivity(intent);
                break;
            case R.id.lay_OrderWaitComment:
                intent = new Intent(getActivity(), OrderGroupBuyActivity.class);
                intent.putExtra("flag", 3);
                startActivity(intent);
                break;
            case R.id.lay_OrderRefund:
                intent = new Intent(getActivity(), OrderGroupBuyActivity.class);
                intent.putExtra("flag", 4);
                startActivity(intent);
                break;
            case R.id.lay_OrderMore:
                // Opens the full list only when at least one order is loaded; when the list is
                // empty, the tap is ignored.
                if (orders.size() > 0) {
                    intent = new Intent(getActivity(), OrderGroupBuyActivity.class);
                    intent.putExtra("flag", 0);
                    startActivity(intent);
                }
                break;
            case R.id.layOrderPinTuan:
                startActivity(new Intent(getActivity(), OrderPinTuanActivity.class));
                break;
            case R.id.lay_OrderMySameCity:
                startActivity(new Intent(getActivity(), OrderSameCityActivity.class));
                break;
            case R.id.lay_OrderMyFood:
                startActivity(new Intent(getActivity(), OrderListSeatActivity.class));
                break;
            case R.id.lay_OrderMyMall:
              startActivity(new Intent(getActivity(), OrderMyMallActivity.class));
                break;
            case R.id.lay_OrderInStore:
                startActivity(new Intent(getActivity(), OrderInStorePayActivity.class));
                break;
            case R.id.lay_OrderIntegral:
                startActivity(new Intent(getActivity(), OrderIntegralActivity.class));
                break;
            case R.id.btn_share:
                startActivity(new Intent(getActivity(), OrderShareActivity.class));
            default:
                break;
        }
    }


    /**
     * position must be a valid index into orders, or get throws IndexOutOfBoundsException. The
     * order_id at that index is sent with the cached token, and the result goes to
     * DeleteOrderCallback.
     */
    private void deleteOrder(int position){

        OkGo.post("https://api.shop.example/index.php/app/mcenter/tuan_delete")
                .params("authcode", token)
                .params("order_id", orders.get(position).order_id)
                .execute(new DeleteOrderCallback(this));

    }

    @Override
    public void onDestroy() {
        // Pairs with the register in initView, so the fragment stays subscribed while its view is
        // destroyed and rebuilt.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Sticky, so an event posted before registration is still delivered when registration happens;
     * only position 3 triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(PositionEvent positionEvent) {
        if (positionEvent.getPosition() == 3) {
            loadOrders();
        }
    }


    /**
     * Same index rule as deleteOrder; the order_id and cached token go to the refund endpoint, and
     * the result goes to RefundCallback.
     */
    private void refundOrder(int position) {
        OkGo.post("https://api.shop.example/index.php/app/tuan/coderefund")
                .params("authcode", token)
                .params("order_id", orders.get(position).order_id)
                .execute(new RefundCallback(this));
    }

    /**
     * position chooses the action and type is the list index. For example, (0, 2) deletes
     * orders[2], while (1, 2) or any other non-zero position refunds orders[2].
     */
    @Override
    public void onPositionChanged(int position, int type) {
        if (position == 0){
            deleteOrder(type);
        }else {
            refundOrder(type);
        }
    }
}
