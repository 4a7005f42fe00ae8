/*
 * Wallet screen that, each time it comes to the foreground, posts the saved auth code to the purse
 * endpoint with OkGo and hands the response to WalletCallback. The code is read from the private
 * "user" preferences in onCreate, before the first onResume request. Its click handler opens the
 * detail, bank card, withdrawal or payment-setting screens, passing the two commission strings to
 * the detail screen.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.utils.StatusBarUtils;

/**
 * 钱包
 */

public class WalletActivity extends AppCompatActivity {

    /**
     * Empty until initView reads it; a missing "authcode" preference also leaves it empty, and it
     * is still sent.
     */
    private String token = "";

    String shareMoney = "";  //分享佣金
    String inviteMoney = ""; //推广佣金

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_func)
    TextView toolbarFunc;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tx_TotalMoney)
    TextView txTotalMoney;
    @BindView(R.id.tx_ShareMoney)
    TextView txShareMoney;
    @BindView(R.id.tx_RecommendMoney)
    TextView txRecommendMoney;
    @BindView(R.id.lay_ErCodePay)
    RelativeLayout layErCodePay;
    @BindView(R.id.lay_BankCard)
    RelativeLayout layBankCard;
    @BindView(R.id.lay_WithdrawMoney)
    RelativeLayout layWithdrawMoney;
    @BindView(R.id.lay_PayPass)
    RelativeLayout layPayPass;
    @BindView(R.id.activity_wallet)
    LinearLayout activityWallet;

    private SharedPreferences sp;
    /**
     * Chooses which bank card screen opens: only the exact string "1" leads to the card info
     * screen; the starting "0", null or any other value leads to the card entry screen.
     */
    String bankCardStatus = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorCoffee), 1);
        // Must follow setContentView, since binding looks up views in the inflated layout.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        token = sp.getString("authcode", "");

    }

    @Override
    protected void onResume() {
        // Runs on every resume, including the first one after onCreate, so the figures are fetched
        // again after returning from any screen this activity starts.
        loadWalletInfo();
        super.onResume();
    }

    @OnClick({R.id.toolbar_func, R.id.lay_ErCodePay, R.id.lay_BankCard, R.id.lay_WithdrawMoney, R.id.lay_PayPass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_func:
                Intent intent = new Intent(this, WalletDetailActivity.class);
                // Sends whatever the two strings hold at click time, which is the empty string if
                // nothing has assigned them yet.
                intent.putExtra("shareMoney", shareMoney);
                intent.putExtra("inviteMoney", inviteMoney);
                startActivity(intent);
                break;
            case R.id.lay_BankCard:
                if ("1".equals(bankCardStatus)) {
                    startActivity(new Intent(this, BankCardInfoActivity.class));
                } else {
                    startActivity(new Intent(this, BankCardActivity.class));
                }
                break;
            case R.id.lay_WithdrawMoney:
                startActivity(new Intent(this, WithdrawMoneyActivity.class));
                break;
            case R.id.lay_PayPass:
                startActivity(new Intent(this, PaySettingActivity.class));
                break;
        }
    }

    private void loadWalletInfo() {
        OkGo.post("https://api.mall.example/index.php/app/mcenter/purse")
                .params("authcode", token)
                .execute(new WalletCallback(this));
    }

}
