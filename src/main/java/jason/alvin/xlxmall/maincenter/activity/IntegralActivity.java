/*
 * Shows the user's points log as a paged list with pull-to-refresh and load-more, below a header
 * that holds the balance text and two buttons. Every load goes through loadPointsLog, which posts
 * the saved authcode with a limit of 10 and the current page. IntegralResponseCallback handles the
 * reply. The refresh, load-more and retry listeners each receive this activity, and the page field
 * decides which page the next request asks for. finishRefreshAndLoadMore stops whichever indicator
 * is running.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lzy.okgo.OkGo;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.common.DividerItemDecoration;
import jason.alvin.xlxmall.maincenter.adapter.IntegralAdapter;
import jason.alvin.xlxmall.model.User;
import jason.alvin.xlxmall.widge.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的积分：剩余积分与积分明细；头部进入积分乐园（兑换优惠券）和我的优惠券。
 */
public class IntegralActivity extends AppCompatActivity {
    Toolbar toolbar;
    RecyclerView recyclerView;
    PtrClassicFrameLayout ptrFrame;
    MultipleStatusView statusview;
    TextView txMoney;
    IntegralAdapter adapter;
    List<User.IntegralList.Data> items = new ArrayList<>();
    /**
     * Page number sent with each request, starting at 1 for the first load.
     */
    int page = 1;
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toolbar_view_recyclerview);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        ptrFrame = (PtrClassicFrameLayout) findViewById(R.id.ptr_frame);
        statusview = (MultipleStatusView) findViewById(R.id.statusview);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new IntegralBackListener(this));
        ((TextView) findViewById(R.id.toolbar_title)).setText("我的积分");
        // If no authcode is stored, requests are still sent with the default value.
        token = getSharedPreferences("user", Context.MODE_PRIVATE).getString("authcode", "");
        // The header is inflated without a parent and added to the adapter rather than the layout,
        // so it scrolls with the list as its first row.
        View header = LayoutInflater.from(this).inflate(R.layout.header_integral, null);
        txMoney = (TextView) header.findViewById(R.id.tx_Money);
        header.findViewById(R.id.tx_IntegralPart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(IntegralActivity.this, IntegralPartActivity.class));
            }
        });
        header.findViewById(R.id.tx_Coupon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(IntegralActivity.this, CouponActivity.class));
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        adapter = new IntegralAdapter(items);
        adapter.addHeaderView(header);
        // Load-more is tied to this RecyclerView so the adapter can start it when the list is
        // scrolled to its end.
        adapter.setOnLoadMoreListener(new IntegralLoadMoreListener(this), recyclerView);
        recyclerView.setAdapter(adapter);
        // Horizontal drags do not start a pull refresh, so sideways gestures inside the list are
        // not taken as pulls.
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new IntegralRefreshListener(this));
        statusview.setOnRetryClickListener(new IntegralRetryClickListener(this));
        // The loading view stays until the first reply, and the first request asks for page 1.
        statusview.showLoading();
        loadPointsLog();
    }

    final void loadPointsLog() {
        OkGo.post("https://api.shop.example/index.php/app/mcenter/pointslog")
                .params("authcode", token)
                .params("limit", 10)
                .params("page", page)
                .execute(new IntegralResponseCallback(this));
    }

    final void finishRefreshAndLoadMore() {
        // Each indicator is stopped only if it is running, so this works after any request: the
        // first load, a refresh or a load-more.
        if (ptrFrame.isRefreshing()) ptrFrame.refreshComplete();
        if (adapter.isLoading()) adapter.loadMoreComplete();
    }
}
