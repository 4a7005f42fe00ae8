/*
 * Shows the user's saved bank card and reloads it whenever the screen resumes or a BankCardEvent
 * arrives on the EventBus. initView sets up the toolbar, registers with the bus and reads the
 * stored authcode, and onDestroy unregisters. The toolbar function text opens BankCardActivity in
 * edit mode, and each load hands its response to BankInfoCallback together with this activity.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.event.card.BankCardEvent;
import jason.alvin.xlxmall.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BankCardInfoActivity extends AppCompatActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_func)
    TextView toolbarFunc;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tx_Type)
    TextView txType;
    @BindView(R.id.tx_BankCardName)
    TextView txBankCardName;
    @BindView(R.id.btn_Del)
    Button btnDel;
    @BindView(R.id.tx_BankCardNumber)
    TextView txBankCardNumber;
    @BindView(R.id.textTips)
    TextView textTips;
    private SharedPreferences sp;
    /**
     * Read in initView, which runs from onCreate before onResume's first load, so every request
     * carries it.
     */
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card_info);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGray), 1);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new BackClickListener2(this));
        toolbarTitle.setText(R.string.MyBankCar);
        toolbarFunc.setText(R.string.ChangeBankCard);
        toolbarFunc.setTextColor(getResources().getColor(R.color.colorPrimary));
        // Pairs with the unregister in onDestroy; in between, the bus holds a reference to this
        // activity.
        EventBus.getDefault().register(this);
        sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        token = sp.getString("authcode", "");
    }

    @Override
    protected void onResume() {
        // Runs on every resume, including the first, so returning from the edit screen refetches
        // the card.
        loadBankCard();
        super.onResume();
    }

    private void loadBankCard() {
        OkGo.post("http://store.example/index.php/app/mcenter/bank")
                .params("authcode", token)
                .execute(new BankInfoCallback(this));
    }

    @OnClick({R.id.toolbar_func, R.id.btn_Del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_func:
                Intent intent = new Intent(this, BankCardActivity.class);
                // Edit mode makes BankCardActivity pre-load the current card and post type 2.
                intent.putExtra("flag", BankCardActivity.Edit);
                startActivity(intent);
                break;
        }
    }

    /**
     * Delivered on the main thread, so the reload starts on the UI thread whatever thread posted
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addressMessage(BankCardEvent message) {
        // The event's contents are ignored; any BankCardEvent just triggers a refetch.
        loadBankCard();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
