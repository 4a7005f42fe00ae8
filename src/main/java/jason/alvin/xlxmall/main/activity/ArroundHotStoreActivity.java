/*
 * Shows a list of nearby stores below a fixed header view, with pull-to-refresh and load-more.
 * onCreate binds the views, then initView wires the toolbar, reads location values from the
 * "location" preferences, builds the adapter over the stores list, attaches the touch, refresh and
 * load-more handlers built with this activity, and sends the first request. loadStores posts the
 * current filter fields and page to the store endpoint and hands the response to a callback that
 * holds this activity. finishRefreshing stops whichever loading indicator is active. loadStores,
 * finishRefreshing, adapter, page and stores are package-visible, so classes in this package can
 * reach them.
 */
package jason.alvin.xlxmall.main.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.common.DividerItemDecoration;
import jason.alvin.xlxmall.main.adapter.StoreListAdapter;
import jason.alvin.xlxmall.model.Store;
import jason.alvin.xlxmall.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class ArroundHotStoreActivity extends AppCompatActivity {

    @BindView(R.id.toolbar_title) TextView toolbarTitle;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.ptr_frame) PtrClassicFrameLayout ptrFrame;

    private SharedPreferences sp;
    private String siteId = "";
    /**
     * Sent unchanged as the order parameter; nothing in this class changes it.
     */
    private String order = "3";
    private String business_id = "";
    private String lat = "";
    private String lng = "";
    /**
     * Sent as the cat parameter. Nothing here sets it, so it goes out with its initial value.
     */
    private String cate_id = "";
    private String city_id = "";
    private View headerView;

    StoreListAdapter adapter;
    /**
     * Starts at 1 and is sent with every request; this class itself never changes it.
     */
    int page = 1;
    /**
     * Handed to the adapter when it is constructed in initView.
     */
    List<Store.StoreList.Data> stores = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arround_hot_store);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGray), 1);
        // Must follow setContentView so the @BindView IDs resolve in the inflated layout; initView
        // then depends on those fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        // 标题栏
        this.setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar has just run.
        this.getSupportActionBar().setDisplayShowTitleEnabled(false);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new ArroundHotStoreBackListener(this));
        toolbarTitle.setText("附近热铺");

        sp = this.getSharedPreferences("location", Context.MODE_PRIVATE);
        // A missing key leaves the field at its empty default, and that value is still sent in the
        // request.
        siteId = sp.getString("site_id", "");
        city_id = sp.getString("city_id", "");
        lat = sp.getString("lat", "");
        lng = sp.getString("lng", "");

        // Inflated with no parent, so the layout_ attributes on the header's root element are not
        // applied.
        headerView = LayoutInflater.from(this).inflate(R.layout.arround_top_view, null);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        adapter = new StoreListAdapter(stores, this);
        // The header is added before the adapter is attached to the RecyclerView.
        adapter.addHeaderView(headerView);
        adapter.openLoadAnimation(2);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new HotStoreItemClickListener(this));

        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new HotStoreRefreshHandler(this));

        adapter.setOnLoadMoreListener(new ArroundHotStoreLoadMoreListener(this), recyclerView);

        // The first page is requested as soon as the views are wired, with no pull gesture needed.
        loadStores();
    }

    final void loadStores(){
        // Each call sends page and the filters as they are now. With the defaults it asks for page
        // 1 with limit 10, order 3, an empty keyword and tuan_limit 0.
        OkGo.post("https://api.shop.example/index.php/app/shop/index")
                .params("lat", lat)
                .params("lng", lng)
                .params("site_id", siteId)
                .params("cat", cate_id)
                .params("order", order)
                .params("page", page)
                .params("keyword", "")
                .params("limit", 10)
                .params("tuan_limit", 0)
                .execute(new ArroundHotStoreCallback(this));
    }

    /**
     * Each state is checked before it is ended, so a single call closes the pull-to-refresh
     * spinner, the load-more footer or both, and does nothing when neither is active.
     */
    final void finishRefreshing(){
        if (ptrFrame.isRefreshing()) {
            ptrFrame.refreshComplete();
        }
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
    }
}
