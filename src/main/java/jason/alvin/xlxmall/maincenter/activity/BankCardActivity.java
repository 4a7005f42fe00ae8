/*
 * Add-or-edit form for a withdrawal bank card. onCreate binds the views, and initView reads the
 * stored authcode, picks add or edit mode from the "flag" extra, wires the save and send-code
 * buttons to listener classes and posts a user-info request; edit mode also fetches the current
 * card first. Tapping the bank name requests the bank list, and the DatePicker reports the chosen
 * bank back through onBankSelected. sendCheckCode and submitBankCard post the form and are
 * package-visible rather than called from inside this class.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.utils.StatusBarUtils;
import jason.alvin.xlxmall.widge.DatePicker;

import java.util.ArrayList;
import java.util.List;

public class BankCardActivity extends AppCompatActivity implements DatePicker.OnBankSelectedListener {
    /**
     * Mode values read from the "flag" extra; submitBankCard posts the chosen one unchanged as the
     * "type" parameter.
     */
    public static final int Add = 1;
    public static final int Edit = 2;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Current mode; stays Add (1) when the launching intent carries no "flag" extra.
     */
    int flag = 0;
    @BindView(R.id.tx_BankCardName)
    TextView txBankCardName;
    @BindView(R.id.cb_Default)
    CheckBox cbDefault;
    @BindView(R.id.btn_Save)
    Button btnSave;
    @BindView(R.id.btn_GetCheckCode)
    Button btnGetCheckCode;
    /**
     * The order fixes the indices used below: 0 card number, 1 holder name, 2 ID number, 3
     * reserved phone, 4 check code.
     */
    @BindViews({R.id.edit_BankCardNumber, R.id.edit_CardUserName, R.id.edit_CardUserIDCard, R.id.edit_PhoneNumber, R.id.edit_CheckCode})
    List<EditText> edits;
    private SharedPreferences sp;
    /**
     * Empty until initView reads authcode from the "user" preferences; every request in this class
     * sends it.
     */
    private String token = "";
    /**
     * Phone number posted by sendCheckCode and submitBankCard; it starts empty and nothing in this
     * class writes it.
     */
    String mobile = "";
    /**
     * Bank chosen in the picker and sent as "bid" on submit, so it stays empty if the user never
     * picks one.
     */
    String bankName = "";
    DatePicker bankPicker;
    /**
     * One prompt per input, in the same order as edits, so an index from findEmptyEditIndex
     * selects the matching prompt.
     */
    String[] hintMessages = new String[]{"请填写个人提现银行卡号", "请填写持卡人姓名", "请填写持卡人身份证", "请填写银行预留手机号", "请填写验证码"};
    BankCardCountDown codeTimer;
    List<String> bankList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGray), 1);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new BankCardBackClickListener(this));

        sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        token = sp.getString("authcode", "");
        // The add title is set first and only replaced when edit mode is detected below.
        toolbarTitle.setText(R.string.AddBankCard);
        flag = getIntent().getIntExtra("flag", Add);
        if (flag == Edit) {
            loadBankCardInfo();
            toolbarTitle.setText(R.string.EditBankCard);
        }

        // the reserved phone number field is not editable
        edits.get(3).setEnabled(false);

        btnSave.setOnClickListener(new BankCardSubmitClickListener(this));
        btnGetCheckCode.setOnClickListener(new BankCardSendCodeClickListener(this));

        bankPicker = new DatePicker(this);
        bankPicker.setOnBankSelectedListener(this);

        // Runs in both modes and after token is read, because the request carries the authcode.
        loadUserInfo();
    }

    private void loadUserInfo() {
        OkGo.post("http://store.example/index.php/app/mcenter/userinfo")
                .params("authcode", token)
                .execute(new BankCardUserInfoCallback(this));
    }

    /**
     * The bank name text does not open the picker directly; it first requests the bank list.
     */
    @OnClick({R.id.tx_BankCardName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tx_BankCardName:
                loadBankList();
                break;
        }
    }

    // index of the first empty input, or -1 when all are filled
    public int findEmptyEditIndex() {
        for (int i = 0; i < edits.size(); i++) {
            // Trim makes whitespace-only input count as empty; the disabled phone input at index 3
            // is still checked, so a form filled except for the phone returns 3.
            if ("".equals(edits.get(i).getText().toString().trim())) return i;
        }
        return -1;
    }

    @Override
    public void onBankSelected(String bName) {
        // Kept for submitBankCard as well as shown in the name view.
        bankName = bName;
        txBankCardName.setText(bankName);
    }

    private void loadBankList() {
        OkGo.post("http://store.example/index.php/app/index/bank").execute(new BankListCallback(this));
    }

    private void loadBankCardInfo() {
        OkGo.post("http://store.example/index.php/app/mcenter/bank")
                .params("authcode", token)
                .execute(new BankInfoCallback2(this));
    }

    /**
     * Locks the send-code button during the countdown: each tick disables it and shows the whole
     * seconds left, and finishing re-enables it with a retry label.
     */
    class BankCardCountDown extends CountDownTimer {

        public BankCardCountDown(long millisInFuture, long countDownInterval) {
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
            // Integer division truncates: 59,400 ms left shows 59秒, and a tick with under 1,000 ms
            // left shows 0秒.
            btnGetCheckCode.setText(millisUntilFinished / 1000 + "秒");
        }
    }

    final void sendCheckCode() {
        OkGo.post("http://store.example/index.php/app/passport/sendsms")
                .params("mobile", mobile)
                .execute(new CheckCodeCallback(this, this));
    }

    /**
     * Reads inputs 0, 1, 2 and 4 by position; the phone input at 3 is skipped and the mobile field
     * is sent in its place. Values are trimmed but not otherwise checked here.
     */
    final void submitBankCard() {
        String bankCardNumber = edits.get(0).getText().toString().trim();
        String bankCardUserName = edits.get(1).getText().toString().trim();
        String bankCardUserIDCard = edits.get(2).getText().toString().trim();
        String checkCode = edits.get(4).getText().toString().trim();

        OkGo.post("http://store.example/index.php/app/mcenter/bankcard")
                .params("authcode", token)
                .params("type", flag)
                .params("mobile", mobile)
                .params("yzm", checkCode)
                .params("name", bankCardUserName)
                .params("id_number", bankCardUserIDCard)
                .params("bank_card", bankCardNumber)
                .params("bid", bankName)
                .execute(new SubmitCallback(this));
    }
}
