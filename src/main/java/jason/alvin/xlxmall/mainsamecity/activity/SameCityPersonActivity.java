/*
 * Shows another user's profile in the same-city section and lets the viewer report, blacklist or
 * chat with that user. On creation it binds the views, reads the target user_id from the launching
 * Intent and the saved authcode and location from SharedPreferences, wires two lists to their
 * adapters, then posts one profile request whose callback receives the activity. The report and
 * confirm dialogs call back through ReportListener.onInput and RefreshListener.onRefresh, which
 * send the complaint or blacklist request. Header and count rows open SameCityJoinedActivity with
 * a flag that picks the list shown.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import de.hdodenhof.circleimageview.CircleImageView;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.common.DividerItemDecoration;
import jason.alvin.xlxmall.callback.RefreshListener;
import jason.alvin.xlxmall.mainsamecity.adapter.PersonalImageAdapter;
import jason.alvin.xlxmall.mainsamecity.adapter.PersonalInfoAdapter;
import jason.alvin.xlxmall.mainsamecity.adapter.PersonalYueListAdapter;
import jason.alvin.xlxmall.manager.FullyGridLayoutManager;
import jason.alvin.xlxmall.manager.FullyLinearLayoutManager;
import jason.alvin.xlxmall.model.SameCity;
import jason.alvin.xlxmall.utils.StatusBarUtils;
import jason.alvin.xlxmall.utils.ToastUtils;
import jason.alvin.xlxmall.widge.ConfirmDialog;
import jason.alvin.xlxmall.widge.ReportDialog;
import jason.alvin.xlxmall.widge.ReportDialog.ReportListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the listener for both of its own dialogs: the ReportDialog delivers typed text through
 * onInput and the ConfirmDialog delivers a confirmation through onRefresh.
 */
public class SameCityPersonActivity extends AppCompatActivity implements RefreshListener, ReportListener {
    /**
     * Values for the "flag" extra sent to SameCityJoinedActivity; FLAG_JOINED comes from the
     * joined row and FLAG_MAKE from the made row.
     */
    final public static int FLAG_JOINED = 0;
    final public static int FLAG_MAKE = 1;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lay_SameCity_MyJoined)
    RelativeLayout laySameCityMyJoined;
    @BindView(R.id.lay_SameCity_MyMake)
    RelativeLayout laySameCityMyMake;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_func)
    TextView toolbarFunc;
    @BindView(R.id.tx_userName)
    TextView txUserName;
    @BindView(R.id.tx_Sex)
    TextView txSex;
    @BindView(R.id.tx_chat)
    TextView tx_chat;
    @BindView(R.id.layout_Xingbie)
    RelativeLayout layoutXingbie;
    @BindView(R.id.tx_Star)
    TextView txStar;
    @BindView(R.id.lay_Info)
    RelativeLayout layInfo;
    @BindView(R.id.txFashionSign)
    TextView txFashionSign;
    @BindView(R.id.txIngNumber)
    TextView txIngNumber;
    @BindView(R.id.txJoinNumber)
    TextView txJoinNumber;
    @BindView(R.id.txCreateNumber)
    TextView txCreateNumber;
    @BindView(R.id.layout_chat)
    LinearLayout layout_chat;
    @BindView(R.id.imgHeader)
    CircleImageView imgHeader;
    @BindView(R.id.recyclerView_Info)
    RecyclerView recyclerViewInfo;
    @BindView(R.id.recyclerView_YueIng)
    RecyclerView recyclerViewYueIng;


    private FullyLinearLayoutManager infoLayoutManager;
    private FullyLinearLayoutManager yueLayoutManager;


    private FullyGridLayoutManager gridLayoutManager;
    private PersonalImageAdapter sameCityAdapter;


    /**
     * The adapters receive these exact list instances, so new rows must go into these lists in
     * place; swapping in a new list would leave the adapters pointing at the old one.
     */
    List<SameCity.YuePersonal.Data.Info> infoList = new ArrayList<>();
    List<SameCity.YuePersonal.Data.YueList> yueList = new ArrayList<>();

    PersonalInfoAdapter infoAdapter;
    PersonalYueListAdapter yueAdapter;


    private ReportDialog reportDialog;
    private ConfirmDialog confirmDialog;

    /**
     * The authcode, coordinates and target id are read once in initViews and sent with every
     * request; token is read again before starting a chat.
     */
    private String token;
    private String lat;
    private String lng;
    String user_id;

    String username = "";

    /**
     * Source list for the header image preview; it stays empty unless something fills it after the
     * profile loads.
     */
    List<LocalMedia> localMediaList = new ArrayList<>();

    private int blackListAction = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because binding looks the annotated
        // views up in the content view and fails if a required one is absent.
        setContentView(R.layout.activity_same_city_person);
        //设置状态栏的颜色
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGreen), 1);
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The toolbar's navigation arrow gets its own listener, so onOptionsItemSelected only
        // needs to handle the report and blacklist entries.
        toolbar.setNavigationOnClickListener(new SameCityPersonBackClickListener(this));

        // Null when the launching Intent has no "user_id" extra; that value is still sent with the
        // requests and the joined/made Intents.
        user_id = getIntent().getStringExtra("user_id");

        // An empty authcode means nobody is logged in; the chat button checks for exactly this
        // empty string.
        token = getSharedPreferences("user", MODE_PRIVATE).getString("authcode", "");
        SharedPreferences userLocationPrferences = getSharedPreferences("location", MODE_PRIVATE);
        // Both coordinates fall back to empty strings when no location was saved, and are sent to
        // the profile request as they are.
        lat = userLocationPrferences.getString("lat", "");
        lng = userLocationPrferences.getString("lng", "");


        infoLayoutManager = new FullyLinearLayoutManager(this);
        recyclerViewInfo.setLayoutManager(infoLayoutManager);
        recyclerViewInfo.addItemDecoration(new DividerItemDecoration(this, 1));
        // The list keeps a fixed size when adapter content changes, and both lists use full-height
        // linear managers inside the scrolling page.
        recyclerViewInfo.setHasFixedSize(true);
        infoAdapter = new PersonalInfoAdapter(infoList);
        recyclerViewInfo.setAdapter(infoAdapter);


        yueLayoutManager = new FullyLinearLayoutManager(this);
        recyclerViewYueIng.setLayoutManager(yueLayoutManager);
        recyclerViewYueIng.addItemDecoration(new DividerItemDecoration(this, 1));
        recyclerViewYueIng.setHasFixedSize(true);
        yueAdapter = new PersonalYueListAdapter(yueList);
        recyclerViewYueIng.setAdapter(yueAdapter);
        // The touch listener receives the activity, so taps on the appointment list can act on its
        // state.
        recyclerViewYueIng.addOnItemTouchListener(new SameCityPersonItemClickListener(this));

        // Both dialogs must get their listener before they are shown; otherwise confirming or
        // submitting would have nothing to call.
        confirmDialog = new ConfirmDialog(this);
        confirmDialog.setRefreshListener(this);
        reportDialog = new ReportDialog(this);
        reportDialog.setReportListener(this);

        // Runs last, so the adapters and dialogs already exist when the response callback gets the
        // activity.
        loadPersonalInfo();

    }

    private void loadPersonalInfo() {

        // The user id, authcode and current coordinates go in one request; the callback gets the
        // activity so it can fill the lists and views.
        OkGo.<String>post("https://api.shop.example/index.php/app/yue/personal")
                .params("user_id", user_id)
                .params("authcode", token)
                .params("lat", lat)
                .params("lng", lng)
                .execute(new SameCityPersonInfoCallback(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.report, menu);

        // Returning true makes the inflated report and blacklist entries appear in the toolbar
        // menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        int id = item.getItemId();


        if (id == R.id.menuReport) {

            // The typed complaint returns through onInput, which posts it.
            reportDialog.showDialog("请填写举报内容");

        } else if (id == R.id.menuBlackList) {

            Log.d("Menu", "onOptionsItemSelected: 拉黑");

            blackListAction = 1;
            // The dialog itself does not blacklist anyone; confirming it reaches onRefresh, which
            // sends the blacklist request.
            confirmDialog.showDialog("V聚提示", "确定要拉黑此人吗？");
        } else {

            // Any other item, such as a home item, goes to the default handling; the handled
            // branches fall through to return true.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    private void submitComplaint(String complaintContent) {
        // Sends the complaint text for the shown user; the callback receives the activity both as
        // context and as listener.
        OkGo.<String>post("https://api.shop.example/index.php/app/yue/complaintuser")
                .params("authcode", token)
                .params("user_id", user_id)
                .params("contents", complaintContent)
                .execute(new SameCityPersonResultCallback(this, this));
    }

    private void addToBlackList() {
        // Needs only the authcode and the shown user's id; it is reached only through the confirm
        // dialog's onRefresh.
        OkGo.<String>post("https://api.shop.example/index.php/app/yue/darkbuddy")
                .params("authcode", token)
                .params("user_id", user_id)
                .execute(new SameCityPersonBlacklistCallback(this, this));
    }

    @OnClick({R.id.imgHeader, R.id.lay_SameCity_MyJoined, R.id.lay_SameCity_MyMake})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgHeader:

                // Opens an image preview of localMediaList starting at index 0.
                PictureSelector.create(SameCityPersonActivity.this).externalPicturePreview(0, localMediaList);
                break;
            case R.id.lay_SameCity_MyJoined:
                // Both rows open the same screen and differ only in the flag, so for the same
                // user_id FLAG_JOINED (0) shows joined items and FLAG_MAKE (1) shows created ones.
                Intent myJoined = new Intent(this, SameCityJoinedActivity.class);
                myJoined.putExtra("flag", SameCityPersonActivity.FLAG_JOINED);
                myJoined.putExtra("user_id", user_id);
                startActivity(myJoined);
                break;
            case R.id.lay_SameCity_MyMake:

                Intent myMake = new Intent(this, SameCityJoinedActivity.class);
                myMake.putExtra("flag", SameCityPersonActivity.FLAG_MAKE);
                myMake.putExtra("user_id", user_id);
                startActivity(myMake);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // In this activity only the confirm dialog registers as RefreshListener, so this callback
        // always means the user confirmed blacklisting.
        addToBlackList();
    }

    @Override
    public void onInput(String complaintContent) {
        submitComplaint(complaintContent);
    }

    @OnClick(R.id.tx_chat)
    public void onViewClicked() {

        // The authcode is read again here so that a login made after this screen opened is seen,
        // and a logout is caught before the request.
        token = getSharedPreferences("user", MODE_PRIVATE).getString("authcode", "");
        if ("".equals(token)) {
            ToastUtils.showToast(this, "请先登录");
        } else {
            startInstantMessage();
        }
    }

    private void startInstantMessage() {
        // Only the authcode is sent; the callback receives the activity as context and as
        // listener.
        OkGo.<String>post("https://api.shop.example/index.php/app/yue/instantmessaging")
                .params("authcode", token)
                .execute(new SameCityPersonChatCallback(this, this));
    }
}
