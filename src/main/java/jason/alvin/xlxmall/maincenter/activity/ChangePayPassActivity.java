/*
 * Lets a user set a new payment password after an SMS check. Four boxes hold the phone number, the
 * code, the new password and its repeat. On start the screen loads the user's info with the stored
 * auth code, and handlers built around this activity trigger sendSmsCode and submitPayPassword.
 * SmsCountDownTimer greys out and disables the code button while a countdown runs, then enables it
 * again. findEmptyEditIndex and hints share the same index order, so a blank box can be matched to
 * its message.
 */
package jason.alvin.xlxmall.maincenter.activity;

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

public class ChangePayPassActivity extends AppCompatActivity {

    @BindView(R.id.btn_GetCheckCode)
    Button btnGetCheckCode;
    @BindView(R.id.btn_OK)
    Button btnOK;
    /**
     * Index order: 0 phone, 1 code, 2 new password, 3 repeat.
     */
    @BindViews({R.id.edit_PhoneNumber, R.id.edit_CheckCode,R.id.edit_OneNewPass,R.id.edit_TwoNewPass})
    List<EditText> edits;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    private SharedPreferences sp;
    private String token;

    /**
     * Not assigned in this class. It is typed to hold an SmsCountDownTimer.
     */
    SmsCountDownTimer countDownTimer;

    /**
     * Runs parallel to edits: hints[i] is the message for box i.
     */
    String[] hints = {"会员手机号不能为空", "请填写验证码", "请填写新密码", "请填写确认密码"};
    /**
     * Starts empty. sendSmsCode sends whatever this holds at the time of the call.
     */
    String mobile = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pay_pass);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGray), 1);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new ChangePayPassBackListener(this));
        toolbarTitle.setText(R.string.ChangePass);
        sp = getSharedPreferences("user", MODE_PRIVATE);
        // Read before loadUserInfo below, which sends it, so this order in initView matters.
        token = sp.getString("authcode", "");
        btnOK.setOnClickListener(new ChangePayPassSubmitClick(this));
        btnGetCheckCode.setOnClickListener(new ChangePayPassSendCodeClick(this));
        loadUserInfo();
    }

    private void loadUserInfo() {
        OkGo.post("http://api.shopapp.example/index.php/app/mcenter/userinfo")
                .params("authcode", token)
                .execute(new ChangePayPassUserInfoCallback(this));
    }


    /**
     * Returns the first box with blank trimmed text, or -1 if there is none. For example, phone
     * filled and code blank returns 1, which matches hints[1].
     */
    public int findEmptyEditIndex() {
        for (int i = 0; i < edits.size(); i++) {
            if ("".equals(edits.get(i).getText().toString().trim())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Posts the mobile field, not the text in the phone box.
     */
    final void sendSmsCode() {
        OkGo.post("http://api.shopapp.example/index.php/app/passport/sendsms")
                .params("mobile", mobile)
                .execute(new ChangePayPassSendCodeCallback(this, this));
    }

    final void submitPayPassword() {
        // Unlike sendSmsCode, this sends the phone number typed in box 0. All four values are
        // trimmed first.
        String phone = edits.get(0).getText().toString().trim();
        String code = edits.get(1).getText().toString().trim();
        String newPass = edits.get(2).getText().toString().trim();
        String confirmPass = edits.get(3).getText().toString().trim();

        OkGo.post("http://api.shopapp.example/index.php/app/mcenter/pinpass")
                .params("authcode", token)
                .params("mobile", phone)
                .params("yzm", code)
                .params("newpwd", newPass)
                .params("newpwd2", confirmPass)
                .execute(new ChangePayPassSaveCallback(this));
    }

    /**
     * An inner class, so its callbacks can change the activity's btnGetCheckCode. Both constructor
     * values are in milliseconds, as CountDownTimer takes them.
     */
    class SmsCountDownTimer extends CountDownTimer {

        public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores the normal color, changes the label and makes the button clickable again.
            btnGetCheckCode.setBackgroundResource(R.color.colorPrimary);
            btnGetCheckCode.setText("重新验证");
            btnGetCheckCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Keeps the button grey and disabled on every tick. The label shows whole seconds
            // left, using integer division, so 59500 ms shows 59.
            btnGetCheckCode.setBackgroundResource(R.color.colorGray);
            btnGetCheckCode.setClickable(false);
            btnGetCheckCode.setText(millisUntilFinished / 1000 + "秒");
        }
    }
}
