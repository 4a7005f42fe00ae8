/*
 * Lists the red packets the user bought with points, ten a page, in a pull-to-refresh list with
 * loading, error and retry states. onCreate finds the views, and initView wires the toolbar,
 * adapter and listeners and then starts the first load. Every load goes through loadOrders with
 * the current page. The helper listeners and the callback are given this activity, so they can
 * change page and call loadOrders again. stopRefreshAndLoading ends whichever progress indicator
 * the last load started.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.lzy.okgo.OkGo;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.mainorder.adapter.RushPurchaseRedOrderAdapter;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.utils.StatusBarUtils;
import jason.alvin.xlxmall.widge.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

/**
 * My points orders: the red packets bought with points, paged with pull-to-refresh.
 */
public class OrderIntegralActivity extends AppCompatActivity {

    TextView toolbarTitle;
    Toolbar toolbar;
    PtrClassicFrameLayout ptrFrame;
    RecyclerView recyclerView;
    MultipleStatusView statusview;

    private SharedPreferences sp;
    private String token;
    RushPurchaseRedOrderAdapter adapter;
    int page = 1;
    /**
     * Rows reach the screen through the adapter built from this same list in initView.
     */
    List<Order.OrderList_Integral.Data> orderList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_instore_list);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGray), 1);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        ptrFrame = (PtrClassicFrameLayout) findViewById(R.id.ptr_frame);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        statusview = (MultipleStatusView) findViewById(R.id.statusview);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new OrderIntegralBackListener(this));
        toolbarTitle.setText(R.string.Order_Integral);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RushPurchaseRedOrderAdapter(orderList);
        recyclerView.setAdapter(adapter);
        // Horizontal drags inside the frame never start a pull refresh.
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new OrderIntegralRefreshHandler(this));
        adapter.setOnLoadMoreListener(new OrderIntegralLoadMoreListener(this), recyclerView);
        statusview.setOnRetryClickListener(new OrderIntegralRetryListener(this));
        // The loading view stays up until the first response replaces it.
        statusview.showLoading();
        loadOrders();
    }

    final void loadOrders() {
        // The token is read again on every load, so a login made while this screen was open is
        // used by the next page or refresh. When nothing is stored, an empty string is sent.
        sp = getSharedPreferences("user", MODE_PRIVATE);
        token = sp.getString("authcode", "");
        OkGo.post("https://api.groupmall.example/index.php/app/hongbao/orderlist")
                .params("authcode", token)
                .params("page", page)
                .params("limit", 10)
                .execute(new OrderIntegralCallback(this));
    }

    /**
     * Each indicator is checked before it is ended, so this can follow any load, whether a pull, a
     * load-more scroll or neither started it.
     */
    final void stopRefreshAndLoading() {
        if (ptrFrame.isRefreshing())
            ptrFrame.refreshComplete();
        if (adapter.isLoading())
            adapter.loadMoreComplete();
    }
}
