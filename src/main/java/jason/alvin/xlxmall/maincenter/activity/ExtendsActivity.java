/*
 * Runs the promotion center screen. On create it reads the saved authcode and posts it to the
 * extension endpoint, and ExtendsInfoCallback receives the reply for this activity. Five tappable
 * areas route through onViewClicked to two list screens, two WeChat shares, or a dialog showing
 * the withdrawal rules. Sharing and the rules dialog read the string fields at the moment of the
 * tap and use whatever they hold then; all of them start empty.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.widge.ConfirmDialog;

/**
 * 推广中心：我邀请的好友、推广收益、分享邀请链接、提现规则。
 */
public class ExtendsActivity extends AppCompatActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    String qrCodeLink = "";//二维码
    String shareTitle = "", shareDescription = "", shareUrl = "", shareImage = "";
    String cash_rule = "";//提现规则
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extends);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new ExtendsBackListener(this));
        toolbarTitle.setText("推广中心");
        // Read from the user preferences; if no authcode is stored, the request still goes out
        // with the default value.
        token = getSharedPreferences("user", Context.MODE_PRIVATE).getString("authcode", "");
        OkGo.post("https://api.shop.example/index.php/app/mcenter/extension")
                .params("authcode", token)
                .execute(new ExtendsInfoCallback(this, this));
    }

    @OnClick({R.id.lay_Invite, R.id.lay_Income, R.id.tx_ShareWx, R.id.tx_ShareCircle, R.id.lay_Rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_Invite://我邀请的好友
                startActivity(new Intent(this, InviteActivity.class));
                break;
            case R.id.lay_Income://推广收益
                startActivity(new Intent(this, InviteFriendsListActivity.class));
                break;
            case R.id.tx_ShareWx://分享给微信好友
                share(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.tx_ShareCircle://分享到朋友圈
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.lay_Rule://提现规则
                // The dialog body is whatever cash_rule holds at the moment of the tap.
                new ConfirmDialog(this, "提现规则", cash_rule).show();
                break;
        }
    }

    /**
     * Builds a web-link share from the four share fields and sends it to the given platform, with
     * ExtendsShareListener receiving the result. Only the two share buttons call it.
     */
    private void share(SHARE_MEDIA platform) {
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(shareTitle);
        // The thumbnail is built from shareImage exactly as stored.
        web.setThumb(new UMImage(this, shareImage));
        web.setDescription(shareDescription);
        new ShareAction(this).setPlatform(platform).withMedia(web)
                .setCallback(new ExtendsShareListener(this)).share();
    }
}
