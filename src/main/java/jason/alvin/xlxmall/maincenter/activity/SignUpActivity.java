/*
 * Signs a user in by phone number and password, or through the WEIXIN platform via UMShareAPI, and
 * links to the phone-check screen for a forgotten password. The password path checks the input in
 * onViewClicked and posts it from passwordLogin. The WEIXIN path starts with getPlatformInfo,
 * whose result goes to authListener; wxLogin posts the uid, openId, accessToken, name and iconUrl
 * fields as they stand when it is called. requestImToken sends an authcode to the server, and
 * connectIm hands a chat token to RongIM; onActivityResult passes every result on to shareAPI.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import jason.alvin.xlxmall.utils.PhoneUtils;
import jason.alvin.xlxmall.utils.StatusBarUtils;
import jason.alvin.xlxmall.utils.ToastUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class SignUpActivity extends AppCompatActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edit_PhoneNumber)
    EditText editPhoneNumber;
    @BindView(R.id.edit_Pass)
    EditText editPass;
    @BindView(R.id.btn_Load)
    Button btnLoad;
    @BindView(R.id.tx_ForgetPass)
    TextView txForgetPass;
    @BindView(R.id.img_Wxin)
    ImageView imgWxin;
    /**
     * Overwritten with trimmed field text on each login tap, and sent as is by passwordLogin.
     */
    private String number = "";
    private String password = "";
    //微信登录相关
    private UMShareAPI shareAPI;
    /**
     * These fields are package-visible and start empty; wxLogin sends them exactly as they are at
     * call time.
     */
    String uid = "";
    String openId = "";
    String accessToken = "";
    String name = "";
    String iconUrl = "";

    /**
     * Built with this activity at field initialisation, and receives the getPlatformInfo result
     * for WEIXIN.
     */
    private UMAuthListener authListener = new SignUpAuthListener(this);

    boolean bindingPending = false;

    ProgressDialog progressDialog;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    Set<String> tags = new LinkedHashSet<>();
    private SharedPreferences sp;
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        StatusBarUtils.setColor(SignUpActivity.this, getResources().getColor(R.color.colorNewPrimary), 1);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new SignUpBackListener(this));
        toolbarTitle.setText(R.string.Load);
        sp = getSharedPreferences("user", MODE_PRIVATE);
        editor = sp.edit();
        shareAPI = UMShareAPI.get(this);
        // Only configured here and never shown in this class; it is package-visible, so other code
        // in the package can show or dismiss it.
        progressDialog = new ProgressDialog(this);
        // Window features must be requested before the dialog is first shown.
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("请求网络中...");
    }

    @OnClick({R.id.tx_ForgetPass, R.id.img_Wxin, R.id.btn_Load})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tx_ForgetPass:
                Intent intent1 = new Intent(SignUpActivity.this, BindAndCheckPhoneActivity.class);
                // Flag 0 marks the forgot-password entry; SettingActivity opens the same screen
                // with 1.
                intent1.putExtra("flag",0);
                startActivity(intent1);
                break;
            case R.id.img_Wxin:
                shareAPI.getPlatformInfo(SignUpActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                break;
            case R.id.btn_Load:
                number = editPhoneNumber.getText().toString().trim();
                password = editPass.getText().toString().trim();
                // Empty input is checked before the phone format, so each failure gets its own
                // toast and no request is sent.
                if (!("".equals(number)) && !("".equals(password))) {
                    if (PhoneUtils.isPhoneNumber(number)) {
                        passwordLogin();
                    } else {
                        ToastUtils.show(SignUpActivity.this, R.string.PhoneError);
                    }
                } else {
                    ToastUtils.show(SignUpActivity.this, R.string.PhoneOrPassNotNull);
                }
                break;
        }
    }

    /**
     * Posts the five platform fields under the server's parameter names; the response goes to
     * SignUpWxLoginCallback along with this activity.
     */
    final void wxLogin() {
        OkGo.post("https://api.mall.example/index.php/app/passport/wx_login")
                .params("unionid", uid).params("open_id", openId)
                .params("accesstoken", accessToken).params("name", name)
                .params("iconurl", iconUrl).execute(new SignUpWxLoginCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI gets every result, whatever its code, so its pending platform request can
        // finish.
        shareAPI.onActivityResult(requestCode, resultCode, data);
    }

    private void passwordLogin() {
        OkGo.post("https://api.mall.example/index.php/app/passport/login")
                .params("account", number).params("password", password).execute(new SignUpLoginCallback(this));
    }

    /**
     * Package-visible so a callback can call it with the authcode returned after sign-in.
     */
    final void requestImToken(String authcode) {
        OkGo.post("https://api.mall.example/index.php/app/yue/instantmessaging").params("authcode", authcode)
                .execute(new SignUpChatCallback(this));
    }

    /**
     * Hands the chat token to RongIM; the connection outcome arrives in SignUpRongConnectCallback.
     */
    final void connectIm(String s) {
        RongIM.connect(s, new SignUpRongConnectCallback(this));
    }
}
