/*
 * Shows the details of an appointment after it has been posted, and lets the user open its detail
 * screen or share it. onCreate inflates the layout and binds the views. It then reads the
 * appointment id from the intent and the saved authcode, attaches an OrderPresenter, shows the
 * loading state and posts both values to the server. The invite button opens the presenter's share
 * choice only when four share fields are non-empty. onShareClick turns the chosen platform into a
 * WeChat or Moments web-link share through the Umeng SDK.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.mainorder.dialog.OrderPresenter;
import jason.alvin.xlxmall.utils.StatusBarUtils;
import jason.alvin.xlxmall.utils.ToastUtils;
import jason.alvin.xlxmall.widge.MultipleStatusView;

public class MakeAppointmentSuccessActivity extends AppCompatActivity implements OrderPresenter.OrderView{

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tx_SameCity_Title)
    TextView txSameCityTitle;
    @BindView(R.id.tx_SameCity_Time)
    TextView txSameCityTime;
    @BindView(R.id.tx_SameCity_JoinNumber)
    TextView txSameCityJoinNumber;
    @BindView(R.id.flowlayTag)
    TagFlowLayout flowlayTag;
    @BindView(R.id.img_GoodsImgs)
    ImageView imgGoodsImgs;
    @BindView(R.id.tx_SameCity_GoodsName)
    TextView txSameCityGoodsName;
    @BindView(R.id.tx_SameCity_LimitTime)
    TextView txSameCityLimitTime;
    @BindView(R.id.img_Yue)
    ImageView imgYue;
    @BindView(R.id.tx_NowPrice)
    TextView txNowPrice;
    @BindView(R.id.tx_OldPrice)
    TextView txOldPrice;
    @BindView(R.id.tx_SameCity_Info)
    TextView txSameCityInfo;
    @BindView(R.id.img_UserHeader)
    CircleImageView imgUserHeader;
    @BindView(R.id.tx_SameCity_Username)
    TextView txSameCityUsername;
    @BindView(R.id.btn_SameCity_Invite)
    Button btnSameCityInvite;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    @BindView(R.id.layGoDetail)
    LinearLayout layGoDetail;
    /**
     * Replaced in initView by the intent extra, which is null when the starting intent carried no
     * tcy_id.
     */
    private String tcy_id = "";
    private String token;
    /**
     * All five share fields start as empty strings, so invite shows the incomplete-info toast
     * until the required ones hold text.
     */
    String shareUrl = "";
    String shareDescription = "";
    String shareImageUrl = "";
    String shareTitle = "";
    String shareCircleTitle = "";
    private OrderPresenter presenter;
    private UMShareListener shareListener = new ShareResultListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind, and bind before initView, since
        // initView uses toolbar and statusview.
        setContentView(R.layout.activity_make_appointment_success);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGreen), 1);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new MakeAppointmentSuccessBackListener(this));
        tcy_id = getIntent().getStringExtra("tcy_id");
        // Mode 0 is MODE_PRIVATE; a missing authcode yields an empty string, which is still sent
        // with the request.
        token = getSharedPreferences("user", 0).getString("authcode", "");
        presenter = new OrderPresenter(this);
        // The presenter is attached before the request starts, so it already holds the view by the
        // time the user can tap invite.
        presenter.attachView(this);
        statusview.showLoading();
        statusview.setOnRetryClickListener(new MakeAppointmentSuccessReloadListener(this));
        loadSuccessInfo();
    }

    final void loadSuccessInfo() {
        // OkGo's execute runs the request asynchronously; tcy_id and authcode go as form
        // parameters and the response is handed to the callback object.
        OkGo.post("https://api.shop.example/index.php/app/yue/issuesuccess")
                .params("tcy_id", tcy_id)
                .params("authcode", token)
                .execute(new MakeAppointmentSuccessCallback(this));
    }

    @OnClick({R.id.layGoDetail, R.id.btn_SameCity_Invite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layGoDetail: //跳转详情界面
                Intent intent = new Intent(this, SameCityDetailActivity.class);
                intent.putExtra("tcy_id", tcy_id);
                startActivity(intent);
                // Finishing here removes this screen, so pressing back on the detail screen does
                // not return to it.
                finish();
                break;
            case R.id.btn_SameCity_Invite: //邀请好友
                // A share is offered only when all four strings are non-empty; shareCircleTitle is
                // not checked.
                if (!"".equals(shareDescription) && !"".equals(shareUrl) && !"".equals(shareImageUrl) && !"".equals(shareTitle)) {
                    presenter.showAtLocation(80, 0, 0);
                } else {
                    ToastUtils.show(this, "分享信息不完整");
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the Umeng share resources held for this activity before the framework tears it
        // down.
        UMShareAPI.get(this).release();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the Umeng SDK, which needs it to complete shares that return
        // through an activity result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onShareClick(int platform) {
        // Platform 0 shares to WeChat chat; any other value shares to Moments. The two branches
        // differ only in platform and title.
        if (platform == 0) { //分享到微信
            UMWeb web = new UMWeb(shareUrl);
            web.setTitle(shareTitle);//标题
            web.setThumb(new UMImage(this, shareImageUrl));//缩略图
            web.setDescription(shareDescription);//描述
            new ShareAction(this)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .withMedia(web)
                    .setCallback(shareListener)
                    .share();
        } else { //分享到朋友圈
            UMWeb web = new UMWeb(shareUrl);
            // Moments uses shareCircleTitle, which may still be empty because the invite check
            // does not require it.
            web.setTitle(shareCircleTitle);//标题
            web.setThumb(new UMImage(this, shareImageUrl));  //缩略图
            web.setDescription(shareDescription);//描述
            new ShareAction(this)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withMedia(web)
                    .setCallback(shareListener)
                    .share();
        }
    }
}
