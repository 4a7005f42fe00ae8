/*
 * Shows the signed-in user's invited friends as a paged list with pull-to-refresh, load-more and a
 * retry screen. onCreate binds the views, reads the auth code from the "user" preferences under
 * "authcode", puts inviteList behind an InviteAdapter, and hands this activity to the back,
 * load-more, refresh and retry listeners. It then shows the loading state and asks for the first
 * page. Every request goes through requestInviteList, which sends whatever page currently holds,
 * so callers set page before calling it. InviteResponseCallback receives the reply, and
 * finishLoading stops whichever spinner started the request.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.content.Context;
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
import jason.alvin.xlxmall.maincenter.adapter.InviteAdapter;
import jason.alvin.xlxmall.model.User;
import jason.alvin.xlxmall.widge.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我邀请的好友：分页列表。
 */
public class InviteActivity extends AppCompatActivity {
    Toolbar toolbar;
    RecyclerView recyclerView;
    PtrClassicFrameLayout ptrFrame;
    MultipleStatusView statusview;
    InviteAdapter inviteAdapter;
    /**
     * Row data handed to InviteAdapter as its list in onCreate.
     */
    List<User.Invite.Data> inviteList = new ArrayList<>();
    /**
     * Page number sent with the next request; it starts at 1, so the first call asks for page 1.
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
        toolbar.setNavigationOnClickListener(new InviteBackClickListener(this));
        ((TextView) findViewById(R.id.toolbar_title)).setText("我邀请的好友");
        token = getSharedPreferences("user", Context.MODE_PRIVATE).getString("authcode", "");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        inviteAdapter = new InviteAdapter(inviteList);
        inviteAdapter.setOnLoadMoreListener(new InviteLoadMoreListener(this), recyclerView);
        recyclerView.setAdapter(inviteAdapter);
        // Horizontal drags go to the children instead of starting a pull-to-refresh.
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new InviteRefreshListener(this));
        statusview.setOnRetryClickListener(new InviteRetryClickListener(this));
        // The loading state is shown before the first request so the list area is not blank while
        // waiting.
        statusview.showLoading();
        requestInviteList();
    }

    /**
     * Posts the auth code, a page size of 10 and the current page; page is read at call time, so
     * it must already point at the wanted page.
     */
    final void requestInviteList() {
        OkGo.post("https://api.shop.example/index.php/app/mcenter/invite")
                .params("authcode", token)
                .params("limit", 10)
                .params("page", page)
                .execute(new InviteResponseCallback(this));
    }

    /**
     * The two checks are independent, so this works after a refresh, a load-more, or both; with
     * neither running it does nothing.
     */
    final void finishLoading() {
        if (ptrFrame.isRefreshing()) ptrFrame.refreshComplete();
        if (inviteAdapter.isLoading()) inviteAdapter.loadMoreComplete();
    }
}
