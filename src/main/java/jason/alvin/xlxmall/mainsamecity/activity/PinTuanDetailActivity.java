/*
 * Shows the detail page for a group-buy item chosen by the tcy_id intent extra, with a comment
 * list, a horizontal list of enrolled users, a countdown and buttons to comment, share and buy.
 * onCreate binds the views, and initView wires the adapters, dialogs and listeners. onResume calls
 * fetchDetail, so the detail is requested again each time the screen comes back to the foreground.
 * Each network call is an OkGo post whose reply goes to a separate callback class built with this
 * activity. Payment goes from onPayCodeReceived to pay, and onRestart checks the order again for
 * two specific pay codes.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.lzy.okgo.OkGo;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.bean.FilterParams;
import jason.alvin.xlxmall.callback.RefreshListener;
import jason.alvin.xlxmall.common.DividerItemDecoration;
import jason.alvin.xlxmall.maingroupbuy.activity.GroupBuy_GoodsDetailActivity;
import jason.alvin.xlxmall.maingroupbuy.dialog.GroupBuyPopup;
import jason.alvin.xlxmall.mainorder.dialog.OrderPresenter;
import jason.alvin.xlxmall.mainsamecity.adapter.CommentAdapter;
import jason.alvin.xlxmall.mainsamecity.adapter.EnrollAdapter;
import jason.alvin.xlxmall.manager.FullyLinearLayoutManager;
import jason.alvin.xlxmall.model.SameCity;
import jason.alvin.xlxmall.utils.StatusBarUtils;
import jason.alvin.xlxmall.utils.ToastUtils;
import jason.alvin.xlxmall.widge.MultipleStatusView;
import jason.alvin.xlxmall.widge.PayDialog;
import jason.alvin.xlxmall.widge.PayPasswordDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The dialogs and presenters made in initView are given this activity as their listener, so their
 * events come back to the interface methods below.
 */
public class PinTuanDetailActivity
        extends AppCompatActivity
        implements View.OnLayoutChangeListener, RefreshListener,
                   GroupBuyPopup.GroupBuyView, OrderPresenter.OrderView, PayDialog.DialogListener,
                   PayPasswordDialog.ConfirmListener {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.imgHeader)
    ImageView imgHeader;
    @BindView(R.id.txName)
    TextView txName;
    @BindView(R.id.txStoreName)
    TextView txStoreName;
    @BindView(R.id.txPrice)
    TextView txPrice;
    @BindView(R.id.txOldPrice)
    TextView txOldPrice;
    @BindView(R.id.txNumber)
    TextView txNumber;
    @BindView(R.id.tx_Message)
    TextView txMessage;
    @BindView(R.id.recyclerViewJoin)
    RecyclerView recyclerViewJoin;
    @BindView(R.id.layBao)
    LinearLayout layBao;
    @BindView(R.id.tx_CommentNumber)
    TextView txCommentNumber;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.content_view)
    FrameLayout contentView;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    @BindView(R.id.edit_Comment)
    EditText editComment;
    @BindView(R.id.btn_GoComment)
    Button btnGoComment;
    @BindView(R.id.lay_Input)
    RelativeLayout layInput;
    @BindView(R.id.layMessage)
    RelativeLayout layMessage;
    @BindView(R.id.txBuyInfo)
    TextView txBuyInfo;
    @BindView(R.id.btn_Func1)
    Button btnFunc1;
    @BindView(R.id.btn_Func2)
    Button btnFunc2;
    @BindView(R.id.lay_Func)
    LinearLayout layFunc;
    @BindView(R.id.activity_same_city_detail)
    LinearLayout activitySameCityDetail;
    @BindView(R.id.layDetails)
    LinearLayout layDetails;
    @BindView(R.id.countdownView)
    CountdownView countdownView;
    IWXAPI wxApi;
    CommentAdapter commentAdapter;
    EnrollAdapter joinAdapter;
    PayDialog shareDialog;
    public static final String ORDER = "order";
    private OrderPresenter orderPresenter;
    private FullyLinearLayoutManager layoutManager;
    /**
     * Both are set in initView. keyHeight is one third of the screen height and is the threshold
     * onLayoutChange uses to tell a keyboard show or hide from a small layout shift, for example
     * 640 on a 1920-pixel screen.
     */
    private int screenHeight = 0;
    private int keyHeight = 0;
    /**
     * Copied from the is_search intent extra, 0 when absent, and sent unchanged with every detail
     * request.
     */
    private int isSearch = 0;
    /**
     * Replaced in initView by the tcy_id extra; getStringExtra gives null when that extra is
     * missing, not this empty default.
     */
    String tcy_id = "";
    /**
     * Given to CommentAdapter in initView; the item-click handler looks up comments by adapter
     * position, so this list must match what the adapter shows.
     */
    List<SameCity.PinDetail.Data.Comment> comments = new ArrayList<>();
    List<SameCity.PinDetail.Data.Enroll> enrolls = new ArrayList<>();
    SameCity.PinDetail pinDetail;
    /**
     * shareUrl, shareDesc, shareImage and shareTitle must all be non-empty before the share menu
     * acts; circleTitle is used only as the title for WEIXIN_CIRCLE.
     */
    String shareUrl = "", shareDesc = "", shareImage = "", shareTitle = "", circleTitle = "";
    /**
     * dianping_id is the comment being replied to and is sent as reply_dianpingid, empty for a
     * top-level comment; payCode is set in onPayCodeReceived and tested in onRestart.
     */
    String tuan_id = "", detailId = "", shop_id = "", dianping_id = "", money ="", payCode = "";
    GroupBuyPopup groupBuyPresenter;
    private String password = "";
    PayPasswordDialog passwordDialog;
    int pageState, remain_num;
    /**
     * token holds the authcode from the user preferences, and an empty value means not logged in;
     * it is read again before click actions so a later login takes effect.
     */
    String token, logsId = "";
    /**
     * Receives the outcome of both share targets in share2.
     */
    private UMShareListener shareListener = new ShareListener(this);
    String mobile = "";
    String info = "";
    String orderCode = "";

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pintuan_detail);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorPrimary), 1);
        // The matching unregister is in onDestroy; without it the bus would keep a reference to
        // this activity.
        EventBus.getDefault().register(this);
        // Fills the @BindView fields and attaches the @OnClick handler, so initView must run after
        // this call.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new Toolbar.OnClickListener() {
           @Override public void onClick(View view) {
               finish();
           }
        });
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        orderPresenter = new OrderPresenter(this); orderPresenter.setListener(this);
        groupBuyPresenter = new GroupBuyPopup(this);
        groupBuyPresenter.setListener(this);
        passwordDialog = new PayPasswordDialog(this);
        passwordDialog.setListener(this);

        tcy_id = getIntent().getStringExtra("tcy_id");
        isSearch = getIntent().getIntExtra("is_search", 0);

        // Display.getHeight gives the display height in pixels and is read once here.
        screenHeight = this.getWindowManager().getDefaultDisplay().getHeight(); //获取屏幕高度
        keyHeight = screenHeight / 3;

        SharedPreferences sharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        token = sharedPreferences.getString("authcode", "");

        // 评论列表
        //初始化线性布局
        layoutManager = new FullyLinearLayoutManager(this);
        //设置LinearLayout
        recyclerView.setLayoutManager(layoutManager);
        //装饰器
        recyclerView.addItemDecoration(new DividerItemDecoration(PinTuanDetailActivity.this, 1));
        //设置固定大小
        recyclerView.setHasFixedSize(true);
        // Keeping the nested list from taking focus stops it from pulling the page scroll toward
        // itself when data arrives.
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
        commentAdapter = new CommentAdapter(comments);
        recyclerView.setAdapter(commentAdapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Read again at tap time, since the user may have logged in after initView ran.
                token = getSharedPreferences("user", MODE_PRIVATE).getString("authcode", "");
                if ("".equals(token)) {
                    ToastUtils.show(PinTuanDetailActivity.this, "请先登录！");
                } else {
                    // Appending "" turns the numeric id into the string that postComment sends as
                    // reply_dianpingid.
                    SameCity.PinDetail.Data.Comment comment = comments.get(position);
                    dianping_id = comment.dianping_id + "";
                    editComment.setHint("【回复" + comment.user_nickname + "】");
                    // Swaps the function bar for the input bar and raises the keyboard;
                    // onLayoutChange swaps them back once the keyboard closes.
                    layFunc.setVisibility(View.GONE);
                    layInput.setVisibility(View.VISIBLE);
                    KeyboardUtils.showSoftInput(editComment);
                }
            }
        });

        recyclerViewJoin.setLayoutManager(new FullyLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewJoin.setHasFixedSize(true);
        recyclerViewJoin.setFocusable(false);
        recyclerViewJoin.setFocusableInTouchMode(false);
        joinAdapter = new EnrollAdapter(enrolls);
        recyclerViewJoin.setAdapter(joinAdapter);
        recyclerViewJoin.addOnItemTouchListener(new OnItemClickListener() {
            @Override public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        // Loading stays on screen until the detail reply arrives; retry shows it again and sends
        // the request once more.
        statusview.showLoading();
        statusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // 重试
                statusview.showLoading();
                fetchDetail();
            }
        });

        // The root layout's bottom edge moves when the soft keyboard opens or closes, and
        // onLayoutChange watches it.
        activitySameCityDetail.addOnLayoutChangeListener(this);

        shareDialog = new PayDialog(this);
        shareDialog.setListener(this);

        btnFunc1.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // The reply is handled by UserInfoCallback.
                fetchUserInfo();
            }
        });

        countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override public void onEnd(CountdownView cv) {
                ToastUtils.show(PinTuanDetailActivity.this, "已结束当前活动");
                // When the countdown reaches zero, a toast says the activity has ended and
                // onRefresh is called.
                onRefresh();
            }
        });
    }

    @Override protected void onResume() {
        super.onResume();
        // Runs on the first start and on every return from another screen, so counts and comments
        // are reloaded each time.
        fetchDetail();
    }

    @Override public void onRefresh() {

    }

    @OnClick({R.id.layDetails, R.id.btn_GoComment, R.id.btn_Func2, R.id.tx_Message})
    public void onClick(View view) {
        // Every bound view needs a login first; with an empty token only a toast is shown and the
        // switch is skipped.
        token = getSharedPreferences("user", MODE_PRIVATE).getString("authcode", "");
        if ("".equals(token)) { ToastUtils.show(this, "请先登录！"); return; }
        switch (view.getId()) {
            // Opens the goods detail with source set to "pin", passing shop_id and tuan_id as this
            // activity holds them.
            case R.id.layDetails: Intent t = new Intent(this, GroupBuy_GoodsDetailActivity.class);
                t.putExtra("shop_id", shop_id);
                t.putExtra("tuan_id", tuan_id);
                t.putExtra("source", "pin"); startActivity(t); break;
            // An empty dianping_id makes the next post a top-level comment rather than a reply.
            case R.id.btn_Func2: dianping_id = "";
                editComment.setHint("说点什么吧...");
                layFunc.setVisibility(View.GONE);
                layInput.setVisibility(View.VISIBLE);
                KeyboardUtils.showSoftInput(editComment);
                break;
            case R.id.btn_GoComment: String s = editComment.getText().toString().trim();
                // trim turns whitespace-only input into empty, and that is rejected with a tip
                // before any request is sent.
                if ("".equals(s)) { ToastUtils.show(this, getResources().getString(R.string.commentTips));
                } else { postComment(s); }
                break;
        }
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.whiteshare, menu);
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menuShare) {
            // If any of the four share fields is empty, only a toast is shown; the item counts as
            // handled either way because true is returned.
            if ("".equals(this.shareDesc) || "".equals(this.shareUrl) || "".equals(this.shareImage) || "".equals(this.shareTitle)) {
                ToastUtils.show(this, "分享信息不完整");
            } else {
                orderPresenter.show(80, 0, 0);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // A drop of the bottom edge by more than keyHeight counts as the keyboard opening, and a
        // rise by more than keyHeight counts as closing. For example, with keyHeight 640, going
        // from 1000 back to 1800 (+800) restores the function bar. Zero values, as on a first
        // layout, are ignored.
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {
            // 软键盘弹起
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {
            // 软键盘收起
            layFunc.setVisibility(View.VISIBLE);
            layInput.setVisibility(View.GONE);
        }
    }

    final void fetchDetail() {
        // Posts tcy_id, the token and is_search; PinDetailCallback handles the reply. It is called
        // from onResume and from the retry button.
        OkGo.post("https://api.shop.example/index.php/app/pintuan/detail").params("tcy_id", tcy_id).params("authcode", token).params("is_search", isSearch).execute(new PinDetailCallback(this));
    }

    private void postComment(String content) {
        // Sends the trimmed text with the current reply target, and from is always 1;
        // CommentSubmitCallback handles the reply.
        OkGo.post("https://api.shop.example/index.php/app/yue/dianping").params("authcode", token).params("tcy_id", tcy_id).params("reply_dianpingid", dianping_id).params("contents", content).params("from", 1).execute(new CommentSubmitCallback(this, this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FilterParams.NumberHolder event) {

    }

    @Override protected void onDestroy() {
        // Frees the UMShareAPI resources tied to this activity before EventBus unregistration and
        // superclass teardown.
        UMShareAPI.get(this).release();

        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to UMShareAPI so that share flows running through another activity can
        // finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override public void share2(int n) {
        // When n is 0, a web page with shareTitle is shared to WEIXIN; any other value shares to
        // WEIXIN_CIRCLE with circleTitle. Both use the same URL, thumbnail and description.
        if (n == 0) {
            UMWeb web = new UMWeb(shareUrl);
            web.setTitle(shareTitle);//标题
            UMImage thumb =  new UMImage(this, shareImage);
            web.setThumb(thumb);
            web.setDescription(shareDesc);

            new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN)
                    .withMedia(web).setCallback(shareListener).share();
        } else {
            UMWeb web = new UMWeb(shareUrl);
            web.setTitle(circleTitle);//标题
            UMImage thumb =  new UMImage(this, shareImage);
            web.setThumb(thumb);
            web.setDescription(shareDesc);

            new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withMedia(web).setCallback(shareListener).share();
        }
    }

    private void fetchUserInfo() {
        // Posts only the token; UserInfoCallback handles the reply.
        OkGo.post("https://api.shop.example/index.php/app/mcenter/userinfo").params("authcode", token).execute(new UserInfoCallback(this));
    }

    /*======拼团=======*/

    @Override public void onWaitStart() {
        // The runnable runs on a new thread, not on the UI thread.
        new Thread(new DelayedBindPhoneJump(this)).start();
    }

    @Override public void onWaitEnd() {
        new Thread(new DelayedFinish(this)).start();
    }

    @Override public void onPayCodeReceived(String code) {
        // Stored before paying so that onRestart can test it when the activity is started again.
        payCode = code;
        pay();
    }

    private void pay() {
        // Posts the token, tcy_id, pay code, password and tuan_id; PayMakeCallback handles the
        // reply.
        OkGo.post("https://api.shop.example/index.php/app/pintuan/pay").params("authcode", token).params("tcy_id", tcy_id).params("code", payCode).params("password", password).params("tuan_id", tuan_id).execute(new PayMakeCallback(this, this));
    }

    final void requestUrl(String secondUrl) {
        // Posts to a caller-supplied URL with no parameters; WechatPayCallback handles the reply.
        OkGo.post(secondUrl).execute(new WechatPayCallback(this, this));
    }

    @Override protected void onRestart() {
        // The order status is checked on restart only for these two pay codes; any other code
        // skips the check.
        if ("sybalipapwap".equals(payCode)
                || "sybweixinapp".equals(payCode)) {
            checkOrder();
        }
        super.onRestart();
    }

    private void checkOrder() {
        // Queries payment status by logsId; PayResultCallback handles the reply.
        OkGo.post("https://api.shop.example/index.php/app/payment/check_order").params("logs_id", logsId).execute(new PayResultCallback(this));
    }

    @Override public void onPayResult(boolean result, int flag) {
        // There are four cases. Failure with flag 1 closes the screen, and failure with any other
        // flag does nothing. Success with flag 1 starts DelayedSuccessJump on a new thread, and
        // success with any other flag queries the order again.
        if (!result) { if (flag == 1) { finish(); } }
        else { if (flag == 1) { new Thread(new DelayedSuccessJump(this)).start();
        } else { checkOrder(); } }
    }

}
