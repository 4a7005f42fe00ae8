/*
 * Shows one red-packet grab page. It reads the "ha_id" extra and the stored "authcode" token,
 * shows a loading state, and posts a detail request whose reply is handled by
 * RedPackageDetailCallback. Taps reach onViewClicked. A grab is handed to RushRedPackHelper, which
 * calls back into onRushClick; that may post the pay request through payRedPack. Sharing runs
 * through OrderPresenter's share panel, which calls back into onShareClick. The fields for grab
 * state, limits and share text are shared with those callbacks and read here when the user acts.
 */
package jason.alvin.xlxmall.main.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.lzy.okgo.OkGo;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.main.WebWithBackActivity;
import jason.alvin.xlxmall.maingroupbuy.activity.RushRedPackCommentActivity;
import jason.alvin.xlxmall.maingroupbuy.activity.RushRedpackRecordListActivity;
import jason.alvin.xlxmall.mainorder.dialog.OrderPresenter;
import jason.alvin.xlxmall.utils.StatusBarUtils;
import jason.alvin.xlxmall.utils.ToastUtils;
import jason.alvin.xlxmall.widge.MultipleStatusView;
import jason.alvin.xlxmall.widge.RushRedPackHelper;

import java.util.Random;

public class RedPackageActivity extends AppCompatActivity implements OrderPresenter.OrderView, RushRedPackHelper.Callback {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.countdownView)
    CountdownView countdownView;
    @BindView(R.id.txStatus)
    TextView txStatus;
    @BindView(R.id.btnRecord)
    Button btnRecord;
    @BindView(R.id.btnShare)
    Button btnShare;
    @BindView(R.id.txMoreComment)
    TextView txMoreComment;
    @BindView(R.id.imgRedPackBackGroude)
    ImageView imgRedPackBackGroude;
    @BindView(R.id.imgRush)
    ImageView imgRush;
    @BindView(R.id.txNeedIntegral)
    TextView txNeedIntegral;
    @BindView(R.id.txRemainRedpackage)
    TextView txRemainRedpackage;
    @BindView(R.id.txMoney)
    TextView txMoney;
    @BindView(R.id.txTips)
    TextView txTips;
    @BindView(R.id.layhongbao)
    RelativeLayout layhongbao;
    @BindView(R.id.layOverRush)
    RelativeLayout layOverRush;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    String moneyText = "";
    /**
     * Decides whether a tap on the rush image grabs or only plays the scale animation. It starts
     * false, so taps only animate until something sets it.
     */
    boolean canGrab = false;
    String packageId = "";
    String packageSeq = "";
    String packageKey = "";
    /**
     * Only limit_num is given a value here, 1; failCount starts at 0. In onRushClick, a click
     * before limit_time passes only when randomValue() is greater than limit_num.
     */
    int failCount, limit_num = 1;
    /**
     * Epoch milliseconds compared with System.currentTimeMillis() in onRushClick. Left at 0, every
     * current time is later, so the random gate in onRushClick never applies.
     */
    long limit_time;
    private String token;
    private String ha_id;
    RushRedPackHelper redPackHelper;
    private OrderPresenter orderPresenter;
    String shareLink = "";
    String shareDesc = "";
    String shareThumb = "";
    String shareTitle = "";
    String shareTitleCircle = "";
    String web_url = "";
    String surplusMoney, points, totalMoney, myPoints;
    int gou;
    /**
     * One listener is created with the activity and reused for both the friend share and the
     * moments share.
     */
    private UMShareListener shareListener = new RedPackageShareListener(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_package);
        ButterKnife.bind(this);
        StatusBarUtils.setTranslucentForToolbar(this, toolbar);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new RedPackageBackClickListener(this));
        // Used as the red-packet id for the detail, pay, record and comment requests.
        ha_id = getIntent().getStringExtra("ha_id");
        SharedPreferences sharedPreferences = getSharedPreferences("user", 0);
        // Falls back to an empty string when no "authcode" is stored in the "user" preferences.
        token = sharedPreferences.getString("authcode", "");
        // The helper is built and given this activity as its callback before any click can reach
        // grabRedPack.
        redPackHelper = new RushRedPackHelper(this);
        redPackHelper.setCallback(this);
        countdownView.setOnCountdownEndListener(new RedPackageCountdownListener(this));
        orderPresenter = new OrderPresenter(this);
        orderPresenter.attachView(this);
        // Loading is shown before the first request is sent. The retry listener is given this
        // activity.
        statusview.showLoading();
        statusview.setOnRetryClickListener(new RedPackageRetryClickListener(this));
        loadDetail();
    }

    final void loadDetail() {
        OkGo.post("https://api.shop.example/index.php/app/hongbao/detail")
                .params("ha_id", ha_id)
                .params("authcode", token)
                .execute(new RedPackageDetailCallback(this));
    }

    @OnClick({R.id.toolbar_func, R.id.btnShare, R.id.imgRush, R.id.btnRecord, R.id.txMoreComment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnShare:
                // Shares only when description, link, thumbnail and friend title are all
                // non-empty. shareTitleCircle, used for moments, is not checked.
                if (!"".equals(shareDesc) && !"".equals(shareLink) && !"".equals(shareThumb) && !"".equals(shareTitle))
                    orderPresenter.showSharePanel(80, 0, 0);
                else
                    ToastUtils.show(this, "分享信息不完整");
                break;
            case R.id.imgRush:
                if (canGrab) {
                    // Passes key, id and sequence in that order. Their values come from outside
                    // this method and stay empty strings until set.
                    redPackHelper.grabRedPack(packageKey, packageId, packageSeq);
                } else {
                    // Grows the red-packet layout from half size to full size around its centre
                    // over 300 ms.
                    ScaleAnimation scaleAnimation = new ScaleAnimation(0.5f, 1, 0.5f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scaleAnimation.setDuration(300);
                    layhongbao.startAnimation(scaleAnimation);
                }
                break;
            case R.id.btnRecord:
                Intent recordIntent = new Intent(this, RushRedpackRecordListActivity.class);
                recordIntent.putExtra("ha_id", ha_id);
                startActivity(recordIntent);
                break;
            case R.id.txMoreComment:
                Intent commentIntent = new Intent(this, RushRedPackCommentActivity.class);
                commentIntent.putExtra("ha_id", ha_id);
                startActivity(commentIntent);
                break;
            case R.id.toolbar_func:
                Intent intent = new Intent(this, WebWithBackActivity.class);
                intent.putExtra("title", "抢红包规则");
                intent.putExtra("link", "http://api.shop.example/mobile/index/hongbao");
                startActivity(intent);
                break;
        }
    }

    // Returns a value from 1 to 10
    public int randomValue() {
        // Builds a new Random on each call. nextInt(10) gives 0..9, and adding 1 shifts it to
        // 1..10.
        return new Random().nextInt(10)+1;
    }

    @Override
    public void onBackPressed() {
        // Releases the helper before the activity finishes.
        redPackHelper.release();
        finish();
        super.onBackPressed();
    }

    // Before limit_time only clicks whose random value exceeds limit_num go through
    @Override
    public void onRushClick() {
        // After limit_time, every click goes straight to payRedPack. Before it, with limit_num =
        // 1, a value of 2 to 10 passes (9 of the 10 values) and a value of 1 shows the busy toast.
        if (System.currentTimeMillis() > limit_time) {
            Log.d("ewq", "OnRushClick: " + System.currentTimeMillis());
            payRedPack();
        } else if (randomValue() > limit_num)
            payRedPack();
        else
            ToastUtils.show(this, "系统繁忙，请稍后再试");
    }

    /**
     * Posts the token and ha_id. RedPackageGrabCallback receives the activity twice, as context
     * and as the second argument.
     */
    private void payRedPack() {
        OkGo.post("https://api.shop.example/index.php/app/hongbao/pay")
                .params("authcode", token)
                .params("ha_id", ha_id)
                .execute(new RedPackageGrabCallback(this, this));
    }

    @Override
    public void onShareClick(int index) {
        // Index 0 shares to WeChat friends with shareTitle. Any other index shares to WeChat
        // Moments with shareTitleCircle. Link, thumbnail and description are the same for both.
        if (index == 0) {
            UMWeb web = new UMWeb(
                    shareLink);
            web.setTitle(shareTitle);
            web.setThumb(new UMImage(this, shareThumb));
            web.setDescription(shareDesc);
            new ShareAction(this)
                    .setPlatform(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN)
                    .withMedia(web)
                    .setCallback(shareListener)
                    .share();
        } else {
            UMWeb web = new UMWeb(
                    shareLink);
            web.setTitle(shareTitleCircle);
            web.setThumb(new UMImage(this, shareThumb));
            web.setDescription(shareDesc);
            new ShareAction(this)
                    .setPlatform(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withMedia(web)
                    .setCallback(shareListener)
                    .share();
        }
    }
}
