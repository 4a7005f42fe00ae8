/*
 * Lists a store's same-city posts with pull-to-refresh and load-more. onCreate finds the views and
 * calls initView, which reads "shop_id", wires the adapter and the listener helpers, shows the
 * loading state and sends the first request. loadSameCityList posts shop_id, the current page and
 * a fixed limit, and SameCityListCallback handles the reply. Both the refresh and the load-more
 * paths end in finishLoading, which stops whichever spinner is running. The fields are
 * package-private so the helper classes in this package can reach them.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.lzy.okgo.OkGo;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.common.DividerItemDecoration;
import jason.alvin.xlxmall.maingroupbuy.adaper.SameCityAdapter;
import jason.alvin.xlxmall.model.SameCity;
import jason.alvin.xlxmall.utils.StatusBarUtils;
import jason.alvin.xlxmall.widge.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

/**
 * A store's same-city posts, one page of 10 at a time. Extra: "shop_id".
 */
public class StoreDetailSameCityListActivity extends AppCompatActivity {

    TextView toolbarTitle;
    Toolbar toolbar;
    RecyclerView recyclerView;
    PtrClassicFrameLayout ptrFrame;
    MultipleStatusView statusview;

    /**
     * Backing list handed to the adapter by reference; changing it and then notifying the adapter
     * updates the rows.
     */
    List<SameCity.YueList.Data> dataList = new ArrayList<>();
    SameCityAdapter adapter;
    /**
     * 1-based page number sent with each request; this class only reads it.
     */
    int page = 1;
    private String shop_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_detail_same_city_list);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        ptrFrame = (PtrClassicFrameLayout) findViewById(R.id.ptr_frame);
        statusview = (MultipleStatusView) findViewById(R.id.statusview);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGray), 1);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new SameCityListBackClickListener(this));
        toolbarTitle.setText("同城约");

        // Read before loadSameCityList runs below, so the first request carries the store id;
        // without the extra it is sent as null.
        shop_id = getIntent().getStringExtra("shop_id");

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        adapter = new SameCityAdapter(dataList);
        recyclerView.setAdapter(adapter);
        // The adapter must already be attached to recyclerView, as it is in the line above, when
        // load-more is registered.
        adapter.setOnLoadMoreListener(new SameCityLoadMoreListener(this), recyclerView);
        recyclerView.addOnItemTouchListener(new SameCityItemClickListener(this));

        ptrFrame.setPtrHandler(new SameCityRefreshListener(this));

        // The loading view covers the list until the first reply arrives. The retry listener gives
        // the error state a way to run the request again.
        statusview.showLoading();
        statusview.setOnRetryClickListener(new SameCityRetryClickListener(this));
        loadSameCityList();
    }

    final void loadSameCityList() {
        OkGo.post("https://api.shop.example/index.php/app/shop/yuelist")
                .params("shop_id", shop_id)
                .params("page", page)
                .params("limit", 10)
                .execute(new SameCityListCallback(this));
    }

    /**
     * Safe to call after either kind of load. Each spinner is stopped only if it is active, so a
     * refresh reply does not end a load-more that never started, and the reverse.
     */
    final void finishLoading() {
        if (ptrFrame.isRefreshing()) {
            ptrFrame.refreshComplete();
        }
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
    }
}
