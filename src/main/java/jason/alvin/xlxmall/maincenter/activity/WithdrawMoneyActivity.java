/*
 * Withdrawal screen. On creation it binds the views, sets up the toolbar and button, reads the
 * stored authcode and loads the withdrawal rules once, while the bank card is reloaded every time
 * the screen resumes. The two card rows open BankCardActivity with a flag, and submitWithdraw
 * sends the amount in money together with the token. Each request hands its reply to a callback
 * built with this activity.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.utils.StatusBarUtils;

public class WithdrawMoneyActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_func)
    TextView toolbarFunc;
    @BindView(R.id.tx_Tips)
    TextView tx_Tips;
    @BindView(R.id.tx_BankCardName)
    TextView txBankCardName;
    @BindView(R.id.tx_WithdrawTips)
    TextView txWithdrawTips;
    @BindView(R.id.tx_TotalMoney)
    TextView tx_TotalMoney;
    @BindView(R.id.lay_HaveCard)
    RelativeLayout layHaveCard;
    @BindView(R.id.lay_NoHaveCard)
    RelativeLayout layNoHaveCard;
    @BindView(R.id.edit_Money)
    EditText editMoney;
    @BindView(R.id.btn_OK)
    Button btnOK;

    private SharedPreferences sp;
    /**
     * This is read once in initView; if no authcode is stored, the empty string is sent with every
     * request.
     */
    private String token;
    /**
     * This field is package-visible, so classes in this package can read and set it;
     * submitWithdraw sends whatever it holds as the money parameter.
     */
    String money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_money);
        //修改状态栏颜色
        StatusBarUtils.setColor(WithdrawMoneyActivity.this, getResources().getColor(R.color.colorGray), 1);

        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //不现实标题，只有自定义了才显示
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new WithdrawMoneyBackClickListener(WithdrawMoneyActivity.this));
        toolbarTitle.setText("提现");

        sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        token = sp.getString("authcode", "");

        // This runs after ButterKnife.bind, so it replaces the listener the binding put on btn_OK;
        // button clicks reach WithdrawMoneySubmitClickListener rather than onViewClicked.
        btnOK.setOnClickListener(new WithdrawMoneySubmitClickListener(WithdrawMoneyActivity.this));
        //网络获取提现规则
        loadCashRule();
    }

    /**
     * Coming back from BankCardActivity also resumes this screen, so the card request reflects
     * changes made there. The token is already set because onCreate ran first.
     */
    @Override
    protected void onResume() {
        //每次显示此页面时，请求请求网络，获取银行卡信息
        loadBankCard();
        super.onResume();
    }

    /**
     * 提现规则信息
     */
    private void loadCashRule() {
        OkGo.get("https://api.shop.example/index.php/app/mcenter/cash_rule")
                .params("authcode", token)
                .execute(new WithdrawTipsCallback(WithdrawMoneyActivity.this));
    }

    private void loadBankCard() {
        OkGo.get("https://api.shop.example/index.php/app/mcenter/bank")
                .params("authcode", token)
                .execute(new WithdrawBankInfoCallback(WithdrawMoneyActivity.this));
    }

    @OnClick({R.id.lay_HaveCard, R.id.lay_NoHaveCard, R.id.btn_OK})
    public void onViewClicked(View view) {
        Intent intent = null;
        // Only the two card rows have cases. btn_OK's clicks go to the listener set in initView.
        switch (view.getId()) {
            //有银行卡
            case R.id.lay_HaveCard:
                intent = new Intent(WithdrawMoneyActivity.this, BankCardActivity.class);
                // Flag 2 comes from the has-card row and flag 1 from the no-card row;
                // BankCardActivity receives it under the key flag.
                intent.putExtra("flag", 2);
                startActivity(intent);
                break;
            //无银行卡
            case R.id.lay_NoHaveCard:
                intent = new Intent(WithdrawMoneyActivity.this, BankCardActivity.class);
                intent.putExtra("flag", 1);
                startActivity(intent);
                break;
        }
    }

    /**
     * 提交提现申请参数
     */
    final void submitWithdraw() {
        //OKGO访问
        OkGo.get("https://api.shop.example/index.php/app/mcenter/cash")
                .params("authcode", token)
                .params("money", money)
                .execute(new WithdrawResultCallback(WithdrawMoneyActivity.this, WithdrawMoneyActivity.this));
    }
}
