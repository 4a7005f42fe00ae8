/*
 * Shows the detail of one same-city entry identified by the tcy_id intent extra. onCreate sets the
 * layout and binds the annotated fields; initView then sets up the toolbar, a header view inflated
 * by hand, the comment list, the tag flow layout, pull-to-refresh and layout listening, and
 * finally posts a detail request. A tap on btn_Func2 swaps the function bar for a comment input
 * and opens the keyboard. The activity's own layout-change listener swaps them back when the
 * window grows by more than a third of the screen height. btn_Func1 opens a confirm dialog that
 * has this activity as its listener.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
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

import com.lzy.okgo.OkGo;
import com.blankj.utilcode.util.KeyboardUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.callback.RefreshListener;
import jason.alvin.xlxmall.common.DividerItemDecoration;
import jason.alvin.xlxmall.data.DataRepository;
import jason.alvin.xlxmall.mainsamecity.adapter.SameCityAdapter2;
import jason.alvin.xlxmall.manager.FullyLinearLayoutManager;
import jason.alvin.xlxmall.utils.StatusBarUtils;
import jason.alvin.xlxmall.utils.ToastUtils;
import jason.alvin.xlxmall.widge.ConfirmDialog;
import jason.alvin.xlxmall.widge.MultipleStatusView;

/**
 * Implements OnLayoutChangeListener to watch its root layout for keyboard-driven resizes, and
 * RefreshListener so it can be passed to the confirm dialog as its listener.
 */
public class SameCityDetail_CopyActivity extends AppCompatActivity implements View.OnLayoutChangeListener, RefreshListener {
    private SameCityAdapter2 sameCityAdapter;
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
    @BindView(R.id.btn_Func1)
    Button btnFunc1;
    @BindView(R.id.btn_Func2)
    Button btnFunc2;
    @BindView(R.id.lay_Func)
    LinearLayout layFunc;
    private LinearLayoutManager layoutManager;
    @BindView(R.id.edit_Comment)
    EditText editComment;
    @BindView(R.id.btn_GoComment)
    Button btnGoComment;
    @BindView(R.id.lay_Input)
    RelativeLayout layInput;
    @BindView(R.id.content_view)
    FrameLayout contentView;
    @BindView(R.id.activity_same_city_detail)
    LinearLayout activitySameCityDetail;
    //头部控件
    TextView txUserName;
    TextView txSex;
    CircleImageView imgHeader;
    ImageView imgStore;
    /**
     * Inflated in initView with no parent, so it is not part of the activity's view tree; the
     * header fields around it are therefore looked up through it by hand rather than by
     * ButterKnife.
     */
    private View headerView;
    TextView txCommentNumber;
    TextView txJoinNumber;
    TextView txOldPrice;
    TextView txPrice;
    TextView txSaleNumber;
    TextView txSameCityTime;
    TextView txSpeakContent;
    TextView txStoreName;
    TextView txTitle;
    private RelativeLayout layoutXingbie;
    private TagFlowLayout flowlayTag;
    private TextView txStar;
    private TextView txStatus;
    private RelativeLayout layPopu;
    private ImageView imgYue;
    private LinearLayout layUserInfo;
    private TextView txType;
    private TextView txDistance;
    private TextView txInfo;

    /**
     * Both are zero until initView runs; keyHeight is a third of screenHeight, so 1920 gives 640,
     * and onLayoutChange compares bottom shifts against it.
     */
    private int screenHeight = 0;
    private int keyHeight = 0;

    /**
     * Replaced in initView by getStringExtra, which returns null when the intent has no tcy_id
     * extra, so in that case loadDetail does not send this default.
     */
    private String tcy_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_same_city_detail);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGreen), 1);
        // setContentView must come before bind so the ids exist to be found, and bind must come
        // before initView, which uses the bound toolbar, recyclerView and other fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new BackClickListener(this));
        // Read before loadDetail, which runs last in this method and posts it.
        tcy_id = getIntent().getStringExtra("tcy_id");

        screenHeight = this.getWindowManager().getDefaultDisplay().getHeight(); //获取屏幕高度
        keyHeight = screenHeight / 3;//弹窗遍历阈值高度为屏幕高度的1/3

        headerView = LayoutInflater.from(this).inflate(R.layout.samecity_detail_header, null);
        flowlayTag = (TagFlowLayout) headerView.findViewById(R.id.flowlay_Tag);

        imgHeader = (CircleImageView) headerView.findViewById(R.id.img_Header);
        txUserName = (TextView) headerView.findViewById(R.id.tx_UserName);
        txSex = (TextView) headerView.findViewById(R.id.tx_Sex);
        layoutXingbie = (RelativeLayout) headerView.findViewById(R.id.layout_Xingbie);
        txStar = (TextView) headerView.findViewById(R.id.tx_Star);
        txTitle = (TextView) headerView.findViewById(R.id.tx_Title);
        txSameCityTime = (TextView) headerView.findViewById(R.id.tx_SameCity_Time);

        txJoinNumber = (TextView) headerView.findViewById(R.id.tx_JoinNumber);
        txStatus = (TextView) headerView.findViewById(R.id.tx_Status);
        txSpeakContent = (TextView) headerView.findViewById(R.id.tx_SpeakContent);
        txCommentNumber = (TextView) headerView.findViewById(R.id.tx_CommentNumber);
        layPopu = (RelativeLayout) headerView.findViewById(R.id.lay_popu);
        imgYue = (ImageView) headerView.findViewById(R.id.img_Yue);
        imgStore = (ImageView) headerView.findViewById(R.id.img_Store);

        layUserInfo = (LinearLayout) headerView.findViewById(R.id.lay_UserInfo);
        txType = (TextView) headerView.findViewById(R.id.tx_Type);
        txStoreName = (TextView) headerView.findViewById(R.id.tx_StoreName);
        txDistance = (TextView) headerView.findViewById(R.id.tx_Distance);
        txInfo = (TextView) headerView.findViewById(R.id.tx_info);
        txSaleNumber = (TextView) headerView.findViewById(R.id.tx_SaleNumber);
        txPrice = (TextView) headerView.findViewById(R.id.tx_Price);
        txOldPrice = (TextView) headerView.findViewById(R.id.txOldPrice);

        layoutManager = new FullyLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        recyclerView.setHasFixedSize(true); //使RecyclerView保持固定的大小
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);

        // The tags come from DataRepository.getTagList(3), not from the detail response.
        flowlayTag.setAdapter(new FlowTagAdapter(this, DataRepository.getTagList(3)));

        // Listening on the root layout lets onLayoutChange see the window shrink and grow as the
        // soft keyboard opens and closes.
        activitySameCityDetail.addOnLayoutChangeListener(this);

        ptrFrame.disableWhenHorizontalMove(true);
        // disableWhenHorizontalMove lets horizontal drags reach the children instead of starting a
        // pull; the pull handler is a RefreshHandler2 given this activity.
        ptrFrame.setPtrHandler(new RefreshHandler2(this));

        loadDetail();
    }

    /**
     * Posts tcy_id as a form parameter; YueDetailCallback, which receives this activity, handles
     * the reply asynchronously, so this method returns before any data arrives.
     */
    private void loadDetail() {
        String url = "https://api.shop.example/index.php/app/yue/yuedetail";
        OkGo.post(url).params("tcy_id", tcy_id).execute(new YueDetailCallback(this));

    }

    /**
     * Only the btn_Func2 and btn_Func1 cases act; any other view id routed here falls to default
     * and does nothing.
     */
    @OnClick({2131755764, 2131755765, 2131755762})
    public void onClick(View view) {
        switch (view.getId()) {
            // Swaps the function bar for the comment input; onLayoutChange swaps them back once
            // the keyboard closes.
            case R.id.btn_Func2:
                layFunc.setVisibility(View.GONE);
                layInput.setVisibility(View.VISIBLE);
                //自动弹出键盘
                KeyboardUtils.showSoftInput(editComment);
                break;
            case R.id.btn_Func1:
                // A new dialog is built on every tap, with this activity as its listener.
                ConfirmDialog confirmDialog = new ConfirmDialog(this, getString(R.string.Tips), getString(R.string.SameCityApplyTips));
                confirmDialog.setListener(this);
                confirmDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.collect_share_report, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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
        /* old是改变前的左上右下坐标点值，没有old的是改变后的左上右下坐标点值
         * 现在认为只要控件将Activity向上推的高度超过了1/3屏幕高，就认为软键盘弹起
         */
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {
            // Reached when bottom grows by more than keyHeight and both values are nonzero. With
            // keyHeight 640, bottom going from 1100 to 1900 grows by 800, which is more than 640.
            // The zero checks skip the first layout, when the old coordinates are all 0.
            layFunc.setVisibility(View.VISIBLE);
            layInput.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        // Called through the RefreshListener interface; here it only displays a toast.
        ToastUtils.show(this, "报名成功");
    }
}
