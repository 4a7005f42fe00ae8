/*
 * Shows promotion earnings: a header holding two amount views sits above a paged list of earning
 * rows, with pull-to-refresh, load-more and a retry screen. onCreate binds the views, reads the
 * auth code from the "user" preferences, inflates the header and attaches it to an
 * InviteFriendsAdapter over friendsList, then hands this activity to the back, load-more, refresh
 * and retry listeners. It shows the loading state and requests the first page. requestFriendsList
 * always sends the current page value, InviteFriendsResponseCallback receives the reply, and
 * finishLoading ends whichever spinner is running.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.content.Context;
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
import jason.alvin.xlxmall.maincenter.adapter.InviteFriendsAdapter;
import jason.alvin.xlxmall.model.InviteFriendsList;
import jason.alvin.xlxmall.widge.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

/**
 * 推广收益：今日收益、累计收益与收益明细。
 */
public class InviteFriendsListActivity extends AppCompatActivity {
    Toolbar toolbar;
    RecyclerView recyclerView;
    PtrClassicFrameLayout ptrFrame;
    MultipleStatusView statusview;
    /**
     * The two amount views inside the header; they are looked up on the header view, not the
     * activity layout, because the header is not in that layout.
     */
    TextView shareMoneyView, tx_TotalMoney;
    InviteFriendsAdapter friendsAdapter;
    /**
     * Row data handed to the adapter; the header row is not part of this list.
     */
    List<InviteFriendsList.Data> friendsList = new ArrayList<>();
    /**
     * Page sent with the next request; it starts at 1.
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
        toolbar.setNavigationOnClickListener(new InviteFriendsBackClickListener(this));
        ((TextView) findViewById(R.id.toolbar_title)).setText("推广收益");
        token = getSharedPreferences("user", Context.MODE_PRIVATE).getString("authcode", "");
        // Inflated with no parent; it only joins the screen once the adapter shows it as the
        // header row.
        View header = LayoutInflater.from(this).inflate(R.layout.header_invite_friends, null);
        shareMoneyView = (TextView) header.findViewById(R.id.tx_ShareMoney);
        tx_TotalMoney = (TextView) header.findViewById(R.id.tx_TotalMoney);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        friendsAdapter = new InviteFriendsAdapter(friendsList);
        // The header is added before setAdapter, so it is above the rows from the first layout
        // pass.
        friendsAdapter.addHeaderView(header);
        friendsAdapter.setOnLoadMoreListener(new InviteFriendsLoadMoreListener(this), recyclerView);
        recyclerView.setAdapter(friendsAdapter);
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new InviteFriendsRefreshListener(this));
        statusview.setOnRetryClickListener(new InviteFriendsRetryClickListener(this));
        statusview.showLoading();
        requestFriendsList();
    }

    /**
     * Sends the auth code, a page size of 10 and the current page value.
     */
    final void requestFriendsList() {
        OkGo.post("https://api.shop.example/index.php/app/mcenter/invite_money")
                .params("authcode", token)
                .params("limit", 10)
                .params("page", page)
                .execute(new InviteFriendsResponseCallback(this));
    }

    /**
     * Stops the refresh or load-more spinner, whichever is running; it does nothing if neither is.
     */
    final void finishLoading() {
        if (ptrFrame.isRefreshing()) ptrFrame.refreshComplete();
        if (friendsAdapter.isLoading()) friendsAdapter.loadMoreComplete();
    }
}
