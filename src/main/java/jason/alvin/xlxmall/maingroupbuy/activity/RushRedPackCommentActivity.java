/*
 * Shows a paged list of comments for one red-pack item, identified by the ha_id intent extra, and
 * lets the user post a comment on it. onCreate binds the views, and initView wires the toolbar,
 * the list, pull-to-refresh, load-more and retry, then shows the loading state and starts the
 * first load. Separate listener and callback classes receive this activity and can reach its
 * package-visible state: page, comments, dianping_id, loadComments and finishRefreshAndLoad.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.common.DividerItemDecoration;
import jason.alvin.xlxmall.maingroupbuy.adaper.CommentListAdapter;
import jason.alvin.xlxmall.model.GroupBuy;
import jason.alvin.xlxmall.utils.StatusBarUtils;
import jason.alvin.xlxmall.utils.ToastUtils;
import jason.alvin.xlxmall.widge.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

public class RushRedPackCommentActivity extends AppCompatActivity {

    private String ha_id;
    /**
     * Page number sent with each list request, starting at 1. loadComments reads it when it is
     * called, so it must be set before the call.
     */
    int page = 1;
    private LinearLayoutManager layoutManager;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    @BindView(R.id.edit_Comment)
    EditText editComment;

    CommentListAdapter commentAdapter;
    /**
     * The same list object is given to CommentListAdapter in initView.
     */
    List<GroupBuy.RedpackComment.Data> comments = new ArrayList<>();
    private String token;
    /**
     * Sent as reply_dianpingid with each post. It stays empty unless code in the package sets it
     * before postComment runs.
     */
    String dianping_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rush_red_pack_comment);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGray), 1);
        // Must come after setContentView, so ButterKnife can find the @BindView ids in the
        // inflated layout.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        // Not null here, because setSupportActionBar has just installed the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new RedPackBackClickListener2(this));
        toolbarTitle.setText("评论列表");

        ha_id = getIntent().getStringExtra("ha_id");
        // Falls back to an empty string when the authcode key is absent, and that value is sent
        // with the post as it is.
        token = getSharedPreferences("user", Context.MODE_PRIVATE).getString("authcode", "");

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
        commentAdapter = new CommentListAdapter(comments);
        recyclerView.setAdapter(commentAdapter);
        recyclerView.addOnItemTouchListener(new RedPackCommentItemClickListener(this));

        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new RedPackCommentRefreshListener(this));

        commentAdapter.setOnLoadMoreListener(new RedPackCommentLoadMoreListener(this), recyclerView);

        // The loading state is shown before the first request, so the screen is not blank while it
        // waits.
        statusview.showLoading();
        statusview.setOnRetryClickListener(new RedPackCommentRetryClickListener(this));

        loadComments();
    }

    final void loadComments() {
        // Asks for 10 comments for the current page of ha_id. RedPackCommentListCallback handles
        // the response.
        OkGo.<String>post("https://api.mall.example/index.php/app/hongbao/pinglist")
                .params("limit", 10)
                .params("page", page)
                .params("ha_id", ha_id)
                .execute(new RedPackCommentListCallback(this));
    }

    private void postComment(String con) {
        // Sends the token, item, reply target and text. The activity is passed twice to
        // RedPackCommentPostCallback.
        OkGo.<String>post("https://api.mall.example/index.php/app/hongbao/dianping").params("authcode", token)
                .params("ha_id", ha_id)
                .params("reply_dianpingid", dianping_id)
                .params("contents", con)
                .execute(new RedPackCommentPostCallback(this, this));
    }

    /**
     * Ends only the spinner that is active. The same call therefore works after a pull-to-refresh,
     * after a load-more, or after the first load, when neither spinner is running.
     */
    final void finishRefreshAndLoad() {
        if (ptrFrame.isRefreshing()) {
            ptrFrame.refreshComplete();
        }
        if (commentAdapter.isLoading()) {
            commentAdapter.loadMoreComplete();
        }
    }

    @OnClick(R.id.btn_GoComment)
    public void onViewClicked() {
        String content = editComment.getText().toString().trim();
        // The text is trimmed first, so input made only of spaces counts as empty and is rejected
        // with a toast instead of being posted.
        if ("".equals(content)) {
            ToastUtils.show(this, "评论不能为空");
        } else {
            postComment(content);
        }
    }
}
