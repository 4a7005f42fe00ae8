/*
 * Lists the pin records for one group-buy, named by the "tuan_id" intent extra, with
 * pull-to-refresh and load-more. initView wires the toolbar, list, refresh frame, retry button and
 * item taps to helper objects that receive this activity, then shows the loading state. The first
 * request is sent from onResume rather than initView. Each request posts tuan_id, the page field
 * and a limit of 10 to the pin-list endpoint, and PinListCallback handles the reply. The adapter
 * reports through onCountdownEnd when an entry's countdown runs out, and that reloads the list
 * from page one.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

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
import jason.alvin.xlxmall.common.DividerItemDecoration;
import jason.alvin.xlxmall.maingroupbuy.adaper.GroupBuyPinAdapter2;
import jason.alvin.xlxmall.model.GroupBuy;
import jason.alvin.xlxmall.utils.StatusBarUtils;
import jason.alvin.xlxmall.widge.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

public class GroupBuyPinListActivity extends AppCompatActivity implements GroupBuyPinAdapter2.CountdownEndListener {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_func)
    TextView toolbarFunc;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;

    GroupBuyPinAdapter2 adapter;
    /**
     * Page number sent with each request; onResume and onCountdownEnd reset it to 1 so the list is
     * loaded again from the start.
     */
    int page = 1;

    /**
     * Given to the adapter as its data at construction.
     */
    List<GroupBuy.PinRecordList.Data> dataList = new ArrayList<>();


    private List<GroupBuy.PinRecordList.Data> pinRecords = new ArrayList<>();

    private String tuan_id = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede ButterKnife.bind so the bound ids exist in the inflated layout.
        setContentView(R.layout.activity_wallet_detail);
        StatusBarUtils.setColor(GroupBuyPinListActivity.this, getResources().getColor(R.color.colorGray), 1);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        toolbar.setNavigationOnClickListener(new BackPressClickListener(this));
        toolbarTitle.setText("此团购的拼单");

        tuan_id = getIntent().getStringExtra("tuan_id");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        adapter = new GroupBuyPinAdapter2(dataList);
        adapter.setOnLoadMoreListener(new GroupBuyPinListLoadMoreListener(this), recyclerView);
        recyclerView.setAdapter(adapter);
        // Registers this activity so the adapter's countdown-end events reach onCountdownEnd.
        adapter.setCountdownEndListener(this);
        //设置刷新
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new GroupBuyPinListRefreshHandler(this));
        statusview.setOnRetryClickListener(new PinListRefreshListener(this));
        recyclerView.addOnItemTouchListener(new PinListItemClickListener(this));
        // The loading state is shown at once, and onResume, which runs after onCreate, sends the
        // first request.
        statusview.showLoading();

    }

    /**
     * Runs on every return to the foreground, so the first page is fetched again each time, not
     * only on first start.
     */
    @Override
    protected void onResume() {
        page = 1;
        loadPinList();
        super.onResume();
    }

    /**
     * Uses whatever value page holds; callers set it to 1 first when they want a full reload.
     */
    final void loadPinList(){
        OkGo.post("https://api.store.example/index.php/app/pintuan/tuan_pinlist")
                .params("tuan_id", tuan_id)
                .params("limit", 10)
                .params("page", page)
                .execute(new PinListCallback(this));

    }

    /**
     * Ends only the indicator that is active, so it fits after a refresh as well as after a
     * load-more.
     */
    final void finishRefreshAndLoad(){
        if (ptrFrame.isRefreshing()){
            ptrFrame.refreshComplete();
        }
        if (adapter.isLoading()){
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onCountdownEnd(int position) {
        page = 1;
        loadPinList();
    }
}
