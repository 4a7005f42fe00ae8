/*
 * Drives the sign-in choice screen, which offers a WeChat login or a switch to phone sign-up. A
 * WeChat tap asks the share SDK for the user's platform profile, and the result goes to
 * authListener. wxLogin, requestChatToken and connectRong each start one step of the WeChat login
 * chain: the server login, the instant-messaging token request, and the IM connection. Each step
 * hands its outcome to a separate callback object built with this activity. The screen also sets
 * up the toolbar, the "user" preferences editor and a progress dialog for those steps.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.rong.imkit.RongIM;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.main.WebWithBackActivity;
import jason.alvin.xlxmall.utils.StatusBarUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class SignUpSelectActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lay_WxLoad)
    RelativeLayout lay_WxLoad;
    @BindView(R.id.tx_PhoneLoad)
    TextView txPhoneLoad;

    SharedPreferences.Editor editor;
    private SharedPreferences sp;
    ProgressDialog progressDialog;

    /**
     * wxLogin sends these values exactly as they are when it is called. Nothing in this class
     * assigns them, so they stay empty strings until something else sets them.
     */
    String uid = "";
    String openId = "";
    String accessToken = "";
    String name = "";
    String iconUrl = "";

    private UMShareAPI shareApi;
    /**
     * Built when the field is initialised, before onCreate runs, so it exists by the time any
     * click can use it.
     */
    private UMAuthListener authListener = new SignUpSelectAuthListener(this);

    boolean isAliasAction = false;
    Set<String> tags = new LinkedHashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_select);
        ButterKnife.bind(this);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorNewPrimary), 1);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new SignUpSelectBackListener(this));

        // The same "user" preferences file is read by other screens for the authcode. The editor
        // is kept as a field so later steps can write to it.
        sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        editor = sp.edit();

        shareApi = UMShareAPI.get(this);
        // Configured here but never shown by this class. FEATURE_NO_TITLE has to be requested
        // before the dialog is first shown.
        progressDialog = new ProgressDialog(this);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("请求网络中...");
    }

    @OnClick({R.id.lay_WxLoad, R.id.tx_PhoneLoad, R.id.tx_XieYi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Works only after initView has assigned shareApi, which onCreate always does before
            // any click can arrive.
            case R.id.lay_WxLoad:
                //微信授权
                shareApi.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                break;
            case R.id.tx_PhoneLoad:
                // Finishing this screen means Back from the phone sign-up screen does not return
                // here.
                startActivity(new Intent(this, SignUpActivity.class));
                finish();
                break;
            case R.id.tx_XieYi:
                Intent intent2 = new Intent(this, WebWithBackActivity.class);
                intent2.putExtra("title", "服务协议");
                intent2.putExtra("link", "http://api.store.example/mobile/index/abouts/id/12");
                startActivity(intent2);
                break;
        }
    }

    //第三方登录
    final void wxLogin(){
        // All five values are posted as form parameters even when empty. The server reply is
        // handled entirely by WxLoginCallback.
        OkGo.<String>post("https://api.store.example/index.php/app/passport/wx_login")
                .params("unionid", uid)
                .params("open_id", openId)
                .params("accesstoken", accessToken)
                .params("name", name)
                .params("iconurl", iconUrl)
                .execute(new WxLoginCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK needs this forwarded result to finish the authorization started by
        // getPlatformInfo and to deliver it to authListener.
        shareApi.onActivityResult(requestCode, resultCode, data);
    }

    //用认证码请求即时通讯接口
    final void requestChatToken(String authcode){
        // authcode is the only parameter. LoadChatCallback receives the reply.
        OkGo.<String>post("https://api.store.example/index.php/app/yue/instantmessaging")
                .params("authcode", authcode)
                .execute(new LoadChatCallback(this));
    }

    //连接到IM服务器
    final void connectRong(String imKey){
        // imKey is passed straight to RongIM.connect. Success or failure is reported to
        // RongConnectCallback.
        RongIM.connect(imKey, new RongConnectCallback(this));
    }
}
