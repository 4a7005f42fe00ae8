/*
 * Lists the user's in-store payment orders in pages of 10. initView sets up the list over
 * orderList and attaches pull-to-refresh, load-more, item-click and retry handlers, each built
 * with this activity, then shows the loading state and requests the first page. loadOrders posts
 * the token and page number, and OrderInStorePayCallback handles the reply. page starts at 1 and
 * is reset to 1 in onRestart before a reload. stopRefreshAndLoading ends whichever refresh or
 * load-more indicator is running.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.mainorder.adapter.InStorePayOrderAdapter2;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.utils.StatusBarUtils;
import jason.alvin.xlxmall.widge.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

public class OrderInStorePayActivity extends AppCompatActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;


    private SharedPreferences sp;
    private String token;


    InStorePayOrderAdapter2 adapter;

    /**
     * The 1-based page sent with each request; this class only sets it to 1, here and in
     * onRestart.
     */
    int page = 1;
    /**
     * The same list instance backs InStorePayOrderAdapter2, so rows added to it reach the list
     * once the adapter is notified.
     */
    List<Order.OrderList_InStorePay.Data> orderList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_instore_list);
        StatusBarUtils.setColor(this,getResources().getColor(R.color.colorGray),1);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new OrderInStorePayBackListener(this));
        toolbarTitle.setText(R.string.Order_InStore);


        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InStorePayOrderAdapter2(orderList);
        recyclerView.setAdapter(adapter);


        // Stops a mostly horizontal drag from starting a pull-to-refresh.
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new OrderInStorePayRefreshHandler(this));

        // The load-more listener is attached to the adapter, together with the RecyclerView it
        // watches.
        adapter.setOnLoadMoreListener(new OrderInStorePayLoadMoreListener(this), recyclerView);

        recyclerView.addOnItemTouchListener(new OrderInStorePayItemClickListener(this));


        statusview.setOnRetryClickListener(new OrderInStorePayRetryListener(this));
        // The loading state is shown only for the first load; the reload in onRestart does not
        // show it.
        statusview.showLoading();
        loadOrders();

    }

    @Override
    protected void onRestart() {
        // Returning to the activity restarts from page 1 and requests it again before
        // super.onRestart runs.
        page = 1;
        loadOrders();
        super.onRestart();
    }

    final void loadOrders() {
        // Reads the authcode on every call, so a value stored after the screen opened is used for
        // the next request.
        sp = getSharedPreferences("user", MODE_PRIVATE);
        token = sp.getString("authcode", "");
        String url = "https://api.store.example/index.php/app/mcenter/shop_order";
        // Sends authcode, page and a fixed limit of 10 as POST parameters; the callback gets this
        // activity.
        com.lzy.okgo.request.PostRequest request = OkGo.post(url)
                .params("authcode", token)
                .params("page", page)
                .params("limit", 10);

        request.execute(new OrderInStorePayCallback(this));
    }


    final void stopRefreshAndLoading() {
        // Each indicator is completed only if it is active, so this works after either a refresh
        // or a load-more.
        if (ptrFrame.isRefreshing())
            ptrFrame.refreshComplete();
        if (adapter.isLoading())
            adapter.loadMoreComplete();
    }


}
