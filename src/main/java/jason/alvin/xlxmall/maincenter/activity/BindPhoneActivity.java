/*
 * Shows a two-button prompt under a gray status bar and a toolbar whose back arrow goes to
 * BindPhoneBackListener. Choosing to bind opens BindAndCheckPhoneActivity in bind mode and
 * finishes this screen, so going back from there skips the prompt. Declining acts like the back
 * key.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.utils.StatusBarUtils;

/**
 * Asks whether to bind a phone: one button goes on to the SMS binding screen, the other goes back.
 */
public class BindPhoneActivity extends AppCompatActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_Enable)
    Button btnEnable;
    @BindView(R.id.btn_Unenable)
    Button btnUnenable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGray), 1);
        // Binding must follow setContentView, because the annotated fields and the onViewClicked
        // targets are looked up in the inflated layout; the toolbar is used right after.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new BindPhoneBackListener(this));
        toolbarTitle.setText(R.string.BindPhone);
    }

    @OnClick({R.id.btn_Enable, R.id.btn_Unenable})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_Enable:
                Intent intent = new Intent(this, BindAndCheckPhoneActivity.class);
                // The flag extra selects which of its modes the next screen runs.
                intent.putExtra("flag", BindAndCheckPhoneActivity.MODE_BIND);
                startActivity(intent);
                finish();
                break;
            case R.id.btn_Unenable:
                onBackPressed();
                break;
        }
    }
}
