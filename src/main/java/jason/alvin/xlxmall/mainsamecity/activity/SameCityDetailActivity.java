/*
 * Shows one same-city appointment, chosen by the intent's tcy_id, with its enrollees and comments.
 * The signed-in user can sign up, pay, collect it, comment and manage enrollees. Every request
 * sends the stored authcode, and its reply goes to a helper callback given this activity. Choices
 * come back through callbacks: applyTipsDialog calls onRefresh, which acts on actionType; the
 * payment choice calls onPaySelected; and the password dialog calls onConfirmed. After the user
 * leaves for an outside payment, onRestart checks the order by logsId.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.blankj.utilcode.util.KeyboardUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.callback.RefreshListener;
import jason.alvin.xlxmall.common.DividerItemDecoration;
import jason.alvin.xlxmall.data.DataRepository;
import jason.alvin.xlxmall.maingroupbuy.dialog.GroupBuyPopup;
import jason.alvin.xlxmall.mainsamecity.adapter.SameCityAdapter2;
import jason.alvin.xlxmall.mainsamecity.adapter.SameCityJoinAdapter;
import jason.alvin.xlxmall.manager.FullyLinearLayoutManager;
import jason.alvin.xlxmall.model.SameCity;
import jason.alvin.xlxmall.utils.StatusBarUtils;
import jason.alvin.xlxmall.utils.ToastUtils;
import jason.alvin.xlxmall.widge.ConfirmDialog;
import jason.alvin.xlxmall.widge.MultipleStatusView;
import jason.alvin.xlxmall.widge.PayPasswordDialog;
import jason.alvin.xlxmall.widge.ProgressPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 同城约详情：发起人、约会内容、报名的人、评论，报名/买单、收藏、评论与回复。
 */
public class SameCityDetailActivity extends AppCompatActivity implements View.OnLayoutChangeListener, RefreshListener,
        GroupBuyPopup.GroupBuyView, PayPasswordDialog.ConfirmListener {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_Header)
    CircleImageView imgHeader;
    @BindView(R.id.tx_UserName)
    TextView txUserName;
    @BindView(R.id.tx_Sex)
    TextView txSex;
    @BindView(R.id.layout_Xingbie)
    RelativeLayout layoutXingbie;
    @BindView(R.id.tx_Star)
    TextView txStar;
    @BindView(R.id.tx_Title)
    TextView txTitle;
    @BindView(R.id.imageView8)
    ImageView imageView8;
    @BindView(R.id.tx_SameCity_Time)
    TextView txSameCityTime;
    @BindView(R.id.flowlay_Tag)
    TagFlowLayout flowlayTag;
    @BindView(R.id.tx_JoinNumber)
    TextView txJoinNumber;
    @BindView(R.id.tx_Status)
    TextView txStatus;
    @BindView(R.id.lay_popu)
    RelativeLayout layPopu;
    @BindView(R.id.img_Yue)
    ImageView imgYue;
    @BindView(R.id.tx_SpeakContent)
    TextView txSpeakContent;
    @BindView(R.id.tx_CommentNumber)
    TextView txCommentNumber;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerViewJoin)
    RecyclerView recyclerViewJoin;
    @BindView(R.id.btn_Func0)
    Button btnFunc0;
    @BindView(R.id.btn_Func1)
    Button btnFunc1;
    @BindView(R.id.btn_Func2)
    Button btnFunc2;
    @BindView(R.id.activity_same_city_detail)
    LinearLayout activitySameCityDetail;
    @BindView(R.id.lay_UserInfo)
    LinearLayout layUserInfo;
    @BindView(R.id.layTuan)
    LinearLayout layTuan;
    @BindView(R.id.tx_Type)
    TextView txType;
    @BindView(R.id.edit_Comment)
    EditText editComment;
    @BindView(R.id.btn_GoComment)
    Button btnGoComment;
    @BindView(R.id.lay_Input)
    RelativeLayout layInput;
    @BindView(R.id.layBao)
    LinearLayout layBao;
    @BindView(R.id.lay_Func)
    LinearLayout layFunc;
    @BindView(R.id.img_Store)
    ImageView imgStore;
    @BindView(R.id.img_Cellect)
    ImageView img_Cellect;
    @BindView(R.id.tx_Hot)
    TextView txHot;
    @BindView(R.id.tx_StoreName)
    TextView txStoreName;
    @BindView(R.id.tx_Distance)
    TextView txDistance;
    @BindView(R.id.tx_info)
    TextView txInfo;
    @BindView(R.id.tx_SaleNumber)
    TextView txSaleNumber;
    @BindView(R.id.tx_Price)
    TextView txPrice;
    @BindView(R.id.txTuanNumber)
    TextView txTuanNumber;
    @BindView(R.id.txOldPrice)
    TextView txOldPrice;
    @BindView(R.id.tx_Message)
    TextView tx_Message;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    @BindView(R.id.layConsumptionTime)
    RelativeLayout layConsumptionTime;
    @BindView(R.id.lay_SameCity_Status)
    RelativeLayout lay_SameCity_Status;
    @BindView(R.id.txConsumptionTime)
    TextView txConsumptionTime;
    @BindView(R.id.txOrderStatus)
    TextView txOrderStatus;

    SameCity.YueDetail yueDetail;
    /**
     * comments and enrollList are the lists handed to commentAdapter and joinAdapter, so both
     * lists' rows come from them.
     */
    List<SameCity.YueDetail.Data.Comment> comments = new ArrayList<>();
    List<SameCity.YueDetail.Data.Enroll> enrollList = new ArrayList<>();
    SameCityAdapter2 commentAdapter;
    SameCityJoinAdapter joinAdapter;
    ConfirmDialog applyTipsDialog;
    ConfirmDialog commonDialog;
    PayPasswordDialog sortPopup;
    GroupBuyPopup groupBuyPopup;
    ProgressPopup progressPopup;
    IWXAPI wxApi;

    private int screenHeight = 0;
    /**
     * A third of the screen height. onLayoutChange treats a larger jump in the root's bottom edge
     * as the soft keyboard closing.
     */
    private int keyHeight = 0;
    /** What a confirm of applyTipsDialog does: 0 handle messages, 1 sign up, 2 remove the selected enrollee. */
    int actionType = 0;
    /**
     * The enrollee index that onRefresh passes to removeEnroll when actionType is 2. It must still
     * be in range of enrollList at that point.
     */
    int selectedPosition;
    /**
     * Sent with the requests below. initView overwrites it from the intent.
     */
    String tcy_id = "";
    /**
     * Read in initView and read again on every tap in onClick.
     */
    String token = "";
    /**
     * The comment id sent as reply_dianpingid. It is empty for a top-level comment.
     */
    String dianping_id = "";
    String collectFlag = "0";
    /**
     * Set by onPaySelected. onRestart checks the order only for the two pay types it names.
     */
    String payType = "";
    /**
     * The id checkOrder sends. It starts empty.
     */
    String logsId = "";
    String money = "", phone = "", mobile = "";
    String tuan_id = "", shop_id = "", user_id = "", sameCityPlan = "";
    String shareDescription = "", shareThumb = "", shareTitle = "", shareCircleTitle = "", shareUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_same_city_detail);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGreen), 1);
        // Binding comes before initView, which uses the bound views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new SameCityDetailBackListener(this));
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        // loadDetail and every other request below send this id.
        tcy_id = getIntent().getStringExtra("tcy_id");
        token = getSharedPreferences("user", MODE_PRIVATE).getString("authcode", "");

        screenHeight = this.getWindowManager().getDefaultDisplay().getHeight(); //获取屏幕高度
        // Example: a 1920-pixel screen gives a threshold of 640.
        keyHeight = screenHeight / 3;//弹窗遍历阈值高度为屏幕高度的1/3

        recyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
        commentAdapter = new SameCityAdapter2(comments);
        recyclerView.setAdapter(commentAdapter);
        // Taps on comment rows go to CommentItemClickListener2, which is given this activity.
        recyclerView.addOnItemTouchListener(new CommentItemClickListener2(this));

        // Enrollees are laid out horizontally.
        recyclerViewJoin.setLayoutManager(new FullyLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewJoin.setHasFixedSize(true);
        recyclerViewJoin.setFocusable(false);
        recyclerViewJoin.setFocusableInTouchMode(false);
        joinAdapter = new SameCityJoinAdapter(enrollList);
        recyclerViewJoin.setAdapter(joinAdapter);
        recyclerViewJoin.addOnItemTouchListener(new EnrollItemClickListener2(this));
        // Both touch listeners on the enrollee list are given this activity, and RecyclerView
        // consults them in the order they were added.
        recyclerViewJoin.addOnItemTouchListener(new RemoveEnrollClickListener(this));

        flowlayTag.setAdapter(new FlowTagAdapter(this, DataRepository.getTagList(3)));
        // Layout changes of the root view reach onLayoutChange, which brings the function bar back
        // when the keyboard closes.
        activitySameCityDetail.addOnLayoutChangeListener(this);

        applyTipsDialog = new ConfirmDialog(this);
        // A confirm on applyTipsDialog calls onRefresh, so actionType must be set before the
        // dialog is shown.
        applyTipsDialog.setRefreshListener(this);
        commonDialog = new ConfirmDialog(this);
        sortPopup = new PayPasswordDialog(this);
        sortPopup.setListener(this);
        groupBuyPopup = new GroupBuyPopup(this);
        // Both popups report back to this activity.
        groupBuyPopup.setListener(this);

        btnFunc0.setOnClickListener(new JoinClickListener(this));
        btnFunc1.setOnClickListener(new LeaveClickListener(this));
        img_Cellect.setOnClickListener(new CollectClickListener(this));
        statusview.setOnRetryClickListener(new ActionClickListener(this));
        // The loading view stays until the detail reply changes it. Retries go through
        // ActionClickListener.
        statusview.showLoading();
        loadDetail();
    }

    final void loadDetail() {
        // Sends tcy_id and the token, and SameCityDetailCallback receives the reply.
        OkGo.post("https://api.shop.example/index.php/app/yue/yuedetail")
                .params("tcy_id", tcy_id)
                .params("authcode", token)
                .execute(new SameCityDetailCallback(this));
    }

    /**
     * 报名前的资料检查：type 1 先确认报名，其它先取用户信息再买单。
     * (The server's certificate check, yue/authentication with CertificateCallback, opens
     * MoreDetailActivity when the profile is incomplete.)
     */
    final void checkAuthentication(int type) {
        if (type == 1) {
            // Set before the dialog opens, so its confirm makes onRefresh call signUp.
            actionType = 1;
            applyTipsDialog.showTips(getString(R.string.Tips), getString(R.string.SameCityApplyTips));
        } else {
            loadUserInfo();
        }
    }

    final void loadUserInfo() {
        OkGo.post("https://api.shop.example/index.php/app/mcenter/userinfo")
                .params("authcode", token)
                .execute(new UserInfoCallback2(this));
    }

    private void signUp() {
        // Reached only from onRefresh, after a confirm while actionType is 1.
        OkGo.post("https://api.shop.example/index.php/app/yue/signup")
                .params("authcode", token)
                .params("tcy_id", tcy_id)
                .execute(new SignUpCallback(this, this));
    }

    /**
     * Sends the user_id of the enrollee at position. The index must be valid for enrollList, or
     * get throws IndexOutOfBoundsException.
     */
    private void removeEnroll(int position) {
        OkGo.post("https://api.shop.example/index.php/app/yue/remove")
                .params("authcode", token)
                .params("tcy_id", tcy_id)
                .params("user_id", enrollList.get(position).user_id)
                .execute(new CancelOrderCallback(this, this));
    }

    final void collect() {
        OkGo.post("https://api.shop.example/index.php/app/yue/collection")
                .params("authcode", token)
                .params("tcy_id", tcy_id)
                .execute(new CollectCallback(this, this));
    }

    final void cancelCollect() {
        OkGo.post("https://api.shop.example/index.php/app/yue/del_collection")
                .params("authcode", token)
                .params("tcy_id", tcy_id)
                .execute(new CancelCollectCallback(this, this));
    }

    private void postComment(String content) {
        // reply_dianpingid goes out empty for a new comment, because btn_Func2 clears dianping_id
        // first. from is always 0 here.
        OkGo.post("https://api.shop.example/index.php/app/yue/dianping")
                .params("authcode", token)
                .params("tcy_id", tcy_id)
                .params("reply_dianpingid", dianping_id)
                .params("contents", content)
                .params("from", 0)
                .execute(new CommentCallback(this, this));
    }

    private void pay() {
        // Sends the pay type stored by onPaySelected, and MakeOrderCallback handles the reply.
        OkGo.post("https://api.shop.example/index.php/app/yue/pay")
                .params("authcode", token)
                .params("tcy_id", tcy_id)
                .params("code", payType)
                .params("password", "")
                .execute(new MakeOrderCallback(this, this));
    }

    final void requestUrl(String url) {
        // Posts to whatever URL the caller passes, with no authcode, and hands the reply to
        // WechatPayCallback2.
        OkGo.post(url).execute(new WechatPayCallback2(this, this));
    }

    private void checkOrder() {
        // Asks for the state of the payment that logsId names, and PayResultCallback2 handles the
        // reply. Called from onRestart and onConfirmed.
        OkGo.post("https://api.shop.example/index.php/app/payment/check_order")
                .params("logs_id", logsId)
                .execute(new PayResultCallback2(this));
    }

    @OnClick({R.id.btn_Func2, R.id.btn_GoComment, R.id.tx_Message})
    public void onClick(View view) {
        // Read again on each tap, so a login made after this screen opened is used. With no token,
        // every action here stops at the login toast.
        token = getSharedPreferences("user", MODE_PRIVATE).getString("authcode", "");
        if ("".equals(token)) {
            ToastUtils.show(this, "请先登录！");
            return;
        }
        switch (view.getId()) {
            case R.id.btn_Func2:
                // Clearing the reply id makes the next post a new comment, not a reply to an
                // earlier one.
                dianping_id = "";
                editComment.setHint("说点什么吧...");
                // The function bar and input bar swap places, and onLayoutChange swaps them back
                // when the keyboard closes.
                layFunc.setVisibility(View.GONE);
                layInput.setVisibility(View.VISIBLE);
                KeyboardUtils.showSoftInput(editComment);
                break;
            case R.id.btn_GoComment:
                // The text is trimmed, so input of only whitespace is rejected.
                String s = editComment.getText().toString().trim();
                if ("".equals(s)) {
                    ToastUtils.show(this, getString(R.string.commentTips));
                } else {
                    postComment(s);
                }
                break;
            case R.id.tx_Message:
                Intent intent = new Intent(this, MessageHandleActivity.class);
                intent.putExtra("tcy_id", tcy_id);
                startActivity(intent);
                break;
        }
    }

    @OnClick({R.id.lay_UserInfo, R.id.layTuan})
    public void onClick2(View view) {
        if (view.getId() == R.id.lay_UserInfo) {
            Intent intent = new Intent(this, SameCityPersonActivity.class);
            intent.putExtra("user_id", user_id);
            startActivity(intent);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated collect, share and report items show.
        getMenuInflater().inflate(R.menu.collect_share_report, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The three menu ids are consumed by returning true, and any other item goes to the
        // superclass.
        int id = item.getItemId();
        if (id == R.id.menuCollect) {
            Log.d("Menu", "onOptionsItemSelected: 收藏");
        } else if (id == R.id.menuShare) {
            Log.d("Menu", "onOptionsItemSelected: 分享");
        } else if (id == R.id.menuReport) {
            Log.d("Menu", "onOptionsItemSelected: 投诉");
        } else return super.onOptionsItemSelected(item);
        return true;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Zero bottoms from the first layout pass are skipped. Example: with keyHeight 640, a
        // bottom growing from 1100 to 1900 (800) counts as the keyboard closing; a change of 300
        // does not.
        if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {
            layFunc.setVisibility(View.VISIBLE);
            layInput.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        // Acts on the actionType set before the dialog opened. onRefresh does not reset it, so a
        // later confirm repeats the same choice unless it is set again.
        if (actionType == 1) {
            signUp();
        } else if (actionType == 2) {
            removeEnroll(selectedPosition);
        } else {
            Intent intent = new Intent(this, MessageHandleActivity.class);
            intent.putExtra("tcy_id", tcy_id);
            startActivity(intent);
        }
    }

    @Override
    public void onPaySelected(String payway_id) {
        // The pay type is stored before pay, so onRestart can later tell whether an outside
        // payment needs checking.
        payType = payway_id;
        pay();
    }

    @Override
    protected void onRestart() {
        // Runs when the user returns to this screen. Only the two named pay types trigger a check,
        // and payType keeps its value, so every later restart checks again.
        if ("sybalipapwap".equals(payType) || "sybweixinapp".equals(payType)) {
            checkOrder();
        }
        super.onRestart();
    }

    @Override
    public void onConfirmed(boolean isPassed, int answer) {
        // Four cases. Not passed with answer 1 starts FinishRunnable on a new thread. Passed with
        // answer 1 starts AppointmentSuccessRunnable. Passed with any other answer checks the
        // order. Not passed with any other answer does nothing.
        if (!isPassed) {
            if (answer == 1) {
                new Thread(new FinishRunnable(this)).start();
            }
        } else if (answer == 1) {
            new Thread(new AppointmentSuccessRunnable(this)).start();
        } else {
            checkOrder();
        }
    }
}
