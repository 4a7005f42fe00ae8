/*
 * Shows the user's messages as a paged list with pull-to-refresh and load-more. Unlike the invite
 * screens it has no status view, so there is no loading or retry state. onCreate binds the views,
 * reads the auth code from the "user" preferences, puts messageList behind a MessageAdapter, hands
 * this activity to the back, load-more and refresh listeners, and asks for the first page.
 * requestMessages posts the current page value, MessageResponseCallback handles the reply, and
 * finishLoading stops the active spinner.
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
import jason.alvin.xlxmall.maincenter.adapter.MessageAdapter;
import jason.alvin.xlxmall.model.User;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息界面：分页显示我的消息，下拉刷新、上拉加载。
 */
public class MessageActivity extends AppCompatActivity {
    Toolbar toolbar;
    RecyclerView recyclerView;
    PtrClassicFrameLayout ptrFrame;
    MessageAdapter messageAdapter;
    List<User.MessageList.Data> messageList = new ArrayList<>();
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
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new MessageBackClickListener(this));
        ((TextView) findViewById(R.id.toolbar_title)).setText("消息");
        token = getSharedPreferences("user", Context.MODE_PRIVATE).getString("authcode", "");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        messageAdapter = new MessageAdapter(messageList);
        messageAdapter.setOnLoadMoreListener(new MessageLoadMoreListener(this), recyclerView);
        recyclerView.setAdapter(messageAdapter);
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new MessageRefreshListener(this));
        // The first page is requested straight away, with no loading indicator shown first.
        requestMessages();
    }

    /**
     * Sends the auth code, a page size of 10 and whatever page currently holds.
     */
    final void requestMessages() {
        OkGo.post("https://api.shop.example/index.php/app/mcenter/message")
                .params("authcode", token)
                .params("limit", 10)
                .params("page", page)
                .execute(new MessageResponseCallback(this));
    }

    /**
     * Either check may be false; with no refresh or load-more running it does nothing.
     */
    final void finishLoading() {
        if (ptrFrame.isRefreshing()) ptrFrame.refreshComplete();
        if (messageAdapter.isLoading()) messageAdapter.loadMoreComplete();
    }
}
