/*
 * Shows a red-packet detail screen for the id passed in the "ha_id" intent extra. onCreate
 * inflates the layout, binds views with ButterKnife, and sets up the toolbar, both popups and the
 * countdown end listener. Every onResume posts the detail request again, and results come back
 * through callback objects built with this activity. The buy button first requests user info, and
 * onGrabNow posts the pay request. onRetry and onCancel both post a NoneState event on EventBus
 * before the screen finishes, and every request carries the authcode stored in the "user"
 * preferences.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.lzy.okgo.OkGo;

import org.greenrobot.eventbus.EventBus;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.callback.RetryListener;
import jason.alvin.xlxmall.bean.NoneState;
import jason.alvin.xlxmall.mainorder.activity.OrderIntegralActivity;
import jason.alvin.xlxmall.utils.StatusBarUtils;
import jason.alvin.xlxmall.widge.BuyPopupView;
import jason.alvin.xlxmall.widge.ConfirmDialog;
import jason.alvin.xlxmall.widge.MultipleStatusView;

public class GroupBuy_RedPackActivity extends AppCompatActivity implements RetryListener, BuyPopupView.OnPopupActionListener {

  private String ha_id;
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.img_Cellect) ImageView imgCellect;
  @BindView(R.id.img_TuansTop) ImageView imgTuansTop;
  @BindView(R.id.txStatus) TextView txStatus;
  @BindView(R.id.countdownView) CountdownView countdownView;
  @BindView(R.id.imgMore) ImageView imgMore;
  @BindView(R.id.layPriceCountDown) LinearLayout layPriceCountDown;
  @BindView(R.id.txTitle) TextView txTitle;
  @BindView(R.id.txRedpack) TextView txRedpack;
  @BindView(R.id.txJifen) TextView txJifen;
  @BindView(R.id.web_BuyInfo) WebView webBuyInfo;
  @BindView(R.id.statusview) MultipleStatusView statusview;
  @BindView(R.id.btn_Buy) Button btnBuy;
  @BindView(R.id.txCommentNum) TextView txCommentNum;
  ConfirmDialog goodsPopup;
  BuyPopupView buyPopup;

  int redPackState = 0;
  String need_money = "";
  private String token = "";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_group_detail_redpack_activity);
    StatusBarUtils.setColor(this,getResources().getColor(R.color.colorGray), 1);
    // Binding must follow setContentView so the ids exist, and it must precede initView, which
    // uses toolbar and countdownView right away.
    ButterKnife.bind(this);
    initView();
  }

  private void initView() {
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    toolbar.setNavigationOnClickListener(new RedPackBackClickListener(this));

    buyPopup = new BuyPopupView(this);
    buyPopup.setOnPopupActionListener(this);

    // ha_id stays null when the extra is absent, and token falls back to the empty string when no
    // authcode is stored. Mode 0 is MODE_PRIVATE.
    ha_id = getIntent().getStringExtra("ha_id");
    SharedPreferences sp = getSharedPreferences("user", 0);
    token = sp.getString("authcode", "");

    countdownView.setOnCountdownEndListener(new CountdownFinishListener2(this));

    goodsPopup = new ConfirmDialog(this);
    goodsPopup.setListener(this);
  }

  /**
   * Reloads the detail on every resume, including the first resume after onCreate and each return
   * from the record or comment screens. Each return therefore sends a fresh request.
   */
  @Override
  protected void onResume() {
    super.onResume();
    loadRedPackDetail();
  }

  final void loadRedPackDetail() {
    // The POST runs asynchronously, and its result is handled by RedpackDetailCallback, which
    // receives this activity.
    com.lzy.okgo.request.PostRequest request = OkGo.post("https://api.groupmall.example/index.php/app/hongbao/detail")
        .params("ha_id", ha_id)
        .params("authcode", token);
    request.execute(new RedpackDetailCallback(this));
  }

  /**
   * One handler covers four ids. imgMore simply closes the screen, and btn_Buy does not pay
   * directly but first requests user info.
   */
  @OnClick({R.id.imgMore, R.id.btn_Buy, R.id.layRecord, R.id.layComment})
  public void onViewClicked(View view) {
    Intent intent;
    switch (view.getId()) {
      case R.id.imgMore: {
        finish();
        break;
      }
      case R.id.btn_Buy: {
        loadUserInfo();
        break;
      }
      case R.id.layRecord: {
        intent = new Intent(this, RushRedpackRecordListActivity.class);
        intent.putExtra("ha_id",ha_id);
        startActivity(intent);
        break;
      }
      case R.id.layComment: {
        intent = new Intent(this, RushRedPackCommentActivity.class);
        intent.putExtra("ha_id",ha_id);
        startActivity(intent);
        break;
      }
    }
  }

  private void loadUserInfo() {
    com.lzy.okgo.request.PostRequest request = OkGo.post("https://api.groupmall.example/index.php/app/mcenter/userinfo")
        .params("authcode", token);
    request.execute(new UserInfoCallback(this));
  }

  /**
   * Sends the pay request for this ha_id with the stored authcode. The callback is given this
   * activity for both of its constructor arguments.
   */
  @Override public void onGrabNow() {
    com.lzy.okgo.request.PostRequest request = OkGo.post("https://api.groupmall.example/index.php/app/hongbao/pay")
        .params("authcode", token)
        .params("ha_id", ha_id);
    request.execute(new RedpackBuyCallback(this, this));
  }

  /**
   * onRetry and onCancel both post NoneState before leaving. onRetry also opens
   * OrderIntegralActivity first, then finishes this screen.
   */
  @Override public void onRetry() {
    EventBus.getDefault().post(new NoneState());
    Intent intent = new Intent(this, OrderIntegralActivity.class);
    startActivity(intent);
    finish();
  }

  @Override public void onCancel() {
    EventBus.getDefault().post(new NoneState());
    finish();
  }
}
