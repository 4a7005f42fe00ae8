/*
 * Shows a paged list of red-pack records for the item named by the ha_id intent extra, with
 * pull-to-refresh, load-more and a retry state. initView wires the toolbar, list and listeners,
 * then shows the loading state and calls loadRecords. Listener and callback classes receive this
 * activity and can reach its package-visible page, records, loadRecords and finishRefreshAndLoad.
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
import jason.alvin.xlxmall.maingroupbuy.adaper.RedpackRecordAdapter;
import jason.alvin.xlxmall.model.GroupBuy;
import jason.alvin.xlxmall.utils.StatusBarUtils;
import jason.alvin.xlxmall.widge.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

public class RushRedpackRecordListActivity extends AppCompatActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_func)
    TextView toolbarFunc;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;

    /**
     * Starts empty but is overwritten in initView by getStringExtra, which yields null when the
     * extra is missing.
     */
    private String ha_id = "";
    RedpackRecordAdapter recordAdapter;
    List<GroupBuy.RedRecordList.Data> records = new ArrayList<>();
    /**
     * Page sent with each request, starting at 1. loadRecords reads it when it is called.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the activity_wallet_detail layout, so that layout must contain every id bound
        // above, including toolbar_func.
        setContentView(R.layout.activity_wallet_detail);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGray), 1);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new RedpackRecordBackClickListener(this));
        toolbarTitle.setText("红包记录");
        // Read after the list is set up but before loadRecords, so the first request carries the
        // item id.
        ha_id = getIntent().getStringExtra("ha_id");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        // The adapter is built on the same records list object that this activity keeps.
        recordAdapter = new RedpackRecordAdapter(records);
        recordAdapter.setOnLoadMoreListener(new RedpackRecordLoadMoreListener(this), recyclerView);
        recyclerView.setAdapter(recordAdapter);

        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new RedpackRecordRefreshListener(this));

        statusview.setOnRetryClickListener(new RedpackRecordRetryClickListener(this));

        // Loading is shown before the first request, so the screen is not empty while it waits.
        statusview.showLoading();
        loadRecords();
    }

    final void loadRecords() {
        // Asks for 10 records for the current page. RedpackRecordListCallback handles the result.
        OkGo.<String>post("https://api.mall.example/index.php/app/hongbao/goulist")
                .params("ha_id", ha_id)
                .params("limit", 10)
                .params("page", page)
                .execute(new RedpackRecordListCallback(this));
    }

    /**
     * Ends only the spinner that is running, so the same call serves the refresh path, the
     * load-more path, and the first load, when neither is active.
     */
    final void finishRefreshAndLoad() {
        if (ptrFrame.isRefreshing()) {
            ptrFrame.refreshComplete();
        }
        if (recordAdapter.isLoading()) {
            recordAdapter.loadMoreComplete();
        }
    }

}
