/*
 * Wallet detail screen that shows a paged money log under a header holding the share and invite
 * commission strings received from the wallet screen. loadDetails posts the auth code, page
 * number, a page size of 10 and the current type filter, and WalletDetailListCallback handles the
 * response. Refresh, load-more, sort-item touches and the filter button are handled by listener
 * objects constructed with this activity. The retry button resets pageNum to 1 and reloads. The
 * sort categories are requested once at start through WalletDetailSortCallback.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.flyco.dialog.widget.popup.BubblePopup;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.common.DividerItemDecoration;
import jason.alvin.xlxmall.maincenter.adapter.MoneyDetailAdapter;
import jason.alvin.xlxmall.maincenter.adapter.MoneyDetailSortAdapter;
import jason.alvin.xlxmall.model.User;
import jason.alvin.xlxmall.utils.StatusBarUtils;
import jason.alvin.xlxmall.widge.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

/**
 * 钱包明细
 */

public class WalletDetailActivity extends AppCompatActivity {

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
    @BindView(R.id.activity_wallet_detail)
    LinearLayout activityWalletDetail;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;

    private SharedPreferences sp;
    private String token;

    private View headerView = null;
    private TextView shareMoneyView, inviteMoneyView;

    MoneyDetailAdapter adapter;

    //popupwindow
    View popView;
    RecyclerView sortRecyclerView;
    MoneyDetailSortAdapter sortAdapter;
    BubblePopup filterDialog;

    /**
     * Sent as the type parameter; starts empty, and loadDetails sends whatever value it holds at
     * call time.
     */
    String type = "";
    /**
     * Page requested by the next loadDetails call, starting at 1; the retry button resets it to 1.
     */
    int pageNum = 1;

    /**
     * The list handed to MoneyDetailAdapter when it is built, so the adapter displays this same
     * list.
     */
    List<User.MoneyDetailList.Data> dataList = new ArrayList<>();
    List<User.MoneyDetailSortList.Data> sortList = new ArrayList<>();

    private String shareMoney = "";
    private String inviteMoney = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_detail);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGray), 1);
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
                onBackPressed();
            }
        });
        toolbarTitle.setText(R.string.Mingxi);
        toolbarFunc.setText(R.string.Select);

        sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        token = sp.getString("authcode", "");
        // getStringExtra returns null when the extra is absent, for example if this screen is
        // started without going through the wallet screen.
        shareMoney = getIntent().getStringExtra("shareMoney");
        inviteMoney = getIntent().getStringExtra("inviteMoney");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        // Inflated without a parent, then added as the adapter's header so it scrolls with the
        // list rows.
        headerView = LayoutInflater.from(this).inflate(R.layout.wallet_header, null);

        shareMoneyView = (TextView) headerView.findViewById(R.id.tx_ShareMoney);
        inviteMoneyView = (TextView) headerView.findViewById(R.id.tx_RecommendMoney);
        shareMoneyView.setText(shareMoney);
        inviteMoneyView.setText(inviteMoney);

        adapter = new MoneyDetailAdapter(dataList);
        adapter.addHeaderView(headerView);
        adapter.openLoadAnimation(2);
        // Load-more is registered against recyclerView; hideLoading ends the load-more state.
        adapter.setOnLoadMoreListener(new WalletDetailLoadMoreListener(this), recyclerView);
        recyclerView.setAdapter(adapter);

        // Keeps sideways swipes from starting a pull-to-refresh.
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new WalletDetailRefreshHandler(this));

        //初始化popupwindow
        popView = LayoutInflater.from(this).inflate(R.layout.pop_list, null);
        sortRecyclerView = (RecyclerView) popView.findViewById(R.id.recyclerView);
        sortRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        sortRecyclerView.setHasFixedSize(true);
        sortRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        sortRecyclerView.addOnItemTouchListener(new WalletDetailSortClickListener(this));

        // The bubble popup wraps popView, whose sort list is set up above; the toolbar action's
        // listener is given this activity.
        filterDialog = new BubblePopup(WalletDetailActivity.this, popView);
        toolbarFunc.setOnClickListener(new WalletDetailFilterClickListener(this));

        statusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNum = 1;
                loadDetails();
            }
        });

        // The loading state shows, then the first page request and the category request go out one
        // after the other without waiting for each other.
        statusview.showLoading();
        loadDetails();
        loadSortList();
    }

    /**
     * 加载明细列表
     */
    final void loadDetails() {

        // Page size is fixed at 10, and type is sent even when it is empty.
        OkGo.post("https://api.mall.example/index.php/app/mcenter/moneylogs")
                .params("authcode", token)
                .params("limit", 10)
                .params("page", pageNum)
                .params("type", type)
                .execute(new WalletDetailListCallback(this));
    }

    /**
     * 加载分类列表
     */
    private void loadSortList() {
        // Sent without the auth code, unlike the other requests here.
        OkGo.post("https://api.mall.example/index.php/app/mcenter/moneylog_cat")
                .execute(new WalletDetailSortCallback(this));
    }

    /**
     * Ends whichever indicator is running, pull-to-refresh or load-more, and leaves an idle one
     * alone, so it can be called whether or not either is active.
     */
    final void hideLoading() {
        if (ptrFrame.isRefreshing()) {
            ptrFrame.refreshComplete();
        }
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
    }
}
