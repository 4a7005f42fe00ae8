/*
 * Phone check screen with a toolbar, a phone number, a code box and three clickable views. It
 * reads a mode value from the starting intent. Clicks on the code button, the enable button and
 * the unenable text all reach onViewClicked through the generated binding, which passes the tapped
 * view so it can be told apart by ID.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.utils.StatusBarUtils;

public class CheckPhoneActivity extends AppCompatActivity {

    /**
     * These are the values the flag extra can take.
     */
    public static final int ChangePass = 0;
    public static final int BindPhone = 1;
    @BindView(R.id.btn_GetCheckCode)
    Button btnGetCheckCode;
    @BindView(R.id.btn_Enable)
    Button btnEnable;
    @BindView(R.id.tx_PhoneNumber)
    TextView txPhoneNumber;
    @BindView(R.id.edit_CheckCode)
    EditText editCheckCode;
    @BindView(R.id.tx_Unenable)
    TextView txUnenable;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    /**
     * Holds the mode read from the intent in initView.
     */
    private int flag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_phone);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGray), 1);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new CheckPhoneBackListener(this));
        toolbarTitle.setText(R.string.CheckPhone);

        // Falls back to 0, the ChangePass value, when the intent has no "flag" extra.
        flag = getIntent().getIntExtra("flag", 0);
    }

    /**
     * The annotation lists the three IDs that the binding wires to this method.
     */
    @OnClick({R.id.btn_GetCheckCode, R.id.btn_Enable, R.id.tx_Unenable})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_GetCheckCode:
                break;
            case R.id.btn_Enable:
                break;
            case R.id.tx_Unenable:
                break;
        }
    }
}
