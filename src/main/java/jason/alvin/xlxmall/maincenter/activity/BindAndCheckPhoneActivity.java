/*
 * Phone screen that either logs in by checking an SMS code or binds a phone number to an account.
 * initView picks the mode from the "flag" extra, sets the button text and title, and hands the OK
 * and send-code buttons to listener classes. checkCode posts the phone and code for verification
 * and records the phone in mobile; bindMobile later posts that stored phone with the code, token
 * and is_rpass. The nested countdown relabels and locks the send-code button once a second.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.utils.StatusBarUtils;

import java.util.List;

public class BindAndCheckPhoneActivity extends AppCompatActivity {
    /**
     * Values of the "flag" extra; a missing extra means MODE_LOGIN.
     */
    public static final int MODE_LOGIN = 0, MODE_BIND = 1, MODE_REBIND = 2;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_GetCheckCode)
    Button btnGetCheckCode;
    @BindView(R.id.btn_OK)
    Button btnOK;
    @BindViews({R.id.edit_PhoneNumber, R.id.edit_CheckCode})
    List<EditText> edits;
    @BindView(R.id.tx_Tips)
    TextView txTips;
    private SharedPreferences sp;
    /**
     * Normally the stored authcode; MODE_REBIND replaces it with the one passed in the intent.
     */
    private String token;
    /**
     * Assigned in checkCode from the trimmed first input; sendCheckCode and bindMobile send this
     * field rather than rereading the input.
     */
    String mobile;
    /**
     * Prompts in input order, so the result of findEmptyEditIndex picks the matching one: 0 for
     * the phone, 1 for the code.
     */
    String[] hintMessages = new String[]{"请填写手机号", "请填写验证码"};
    int flag = 0;
    /**
     * Sent as is_rpass: 1 only in MODE_REBIND, otherwise 0.
     */
    private int rePassFlag = 0;
    BindAndCheckPhoneActivity.BindPhoneCountDown codeTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_and_check_phone);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGray), 1);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new BindAndCheckPhoneBackListener(this));


        sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        token = sp.getString("authcode", "");
        flag = getIntent().getIntExtra("flag", MODE_LOGIN);
        // Only MODE_LOGIN gets login wording; MODE_BIND and MODE_REBIND share the bind wording and
        // title.
        if (flag == MODE_LOGIN) {
            btnOK.setText("登录");
            toolbarTitle.setText(R.string.CheckPhone);
        } else {
            btnOK.setText("绑定");
            toolbarTitle.setText(R.string.BindPhone);
            if (flag == MODE_REBIND) {
                // the caller hands over its own authcode
                token = getIntent().getStringExtra("authcode");
                // Marks the bindMobile request as a rebind through is_rpass.
                rePassFlag = 1;
            }
        }

        btnOK.setOnClickListener(new BindAndCheckPhoneNextClick(this));
        btnGetCheckCode.setOnClickListener(new BindAndCheckPhoneSendCodeClick(this));
    }

    /**
     * Verifies the typed code for the typed phone; the response goes to
     * BindAndCheckPhoneCheckCallback, which receives this activity as both arguments.
     */
    final void checkCode() {
        mobile = edits.get(0).getText().toString().trim();
        String code = edits.get(1).getText().toString().trim();

        OkGo.post("http://store.example/index.php/app/passport/check_code")
                .params("mobile", mobile)
                .params("code", code)
                .execute(new BindAndCheckPhoneCheckCallback(this, this));
    }

    // index of the first empty input, or -1 when all are filled
    public int findEmptyEditIndex() {
        for (int i = 0; i < edits.size(); i++) {
            // Trim makes blank-only input count as empty; with both inputs filled the result is
            // -1, and with only the code empty it is 1.
            if ("".equals(edits.get(i).getText().toString().trim())) return i;
        }
        return -1;
    }


    /**
     * Each tick disables the send-code button and shows the whole seconds left; finishing
     * re-enables it with a retry label.
     */
    class BindPhoneCountDown extends CountDownTimer {

        public BindPhoneCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            btnGetCheckCode.setText("重新验证");
            btnGetCheckCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            btnGetCheckCode.setClickable(false);
            // Integer division truncates: 42,800 ms left shows 42秒.
            btnGetCheckCode.setText(millisUntilFinished / 1000 + "秒");
        }
    }

    /**
     * Posts the mobile field, not the phone input, so the SMS goes to whatever number that field
     * holds at the time of the call.
     */
    final void sendCheckCode() {
        OkGo.post("http://store.example/index.php/app/passport/sendsms")
                .params("mobile", mobile)
                .execute(new BindAndCheckPhoneSendCodeCallback(this, this));
    }

    /**
     * Rereads the code from input 1 but takes the phone from mobile, and passes rePassFlag (0 or
     * 1) as is_rpass.
     */
    final void bindMobile() {
        String code = edits.get(1).getText().toString().trim();

        OkGo.post("http://store.example/index.php/app/mcenter/set_mobile")
                .params("authcode", token)
                .params("mobile", mobile)
                .params("code", code)
                .params("is_rpass", rePassFlag)
                .execute(new BindAndCheckPhoneBindCallback(this));
    }
}
