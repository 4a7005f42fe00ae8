/*
 * Pay settings screen with two rows, change and recover pay password, and both rows open
 * ChangePayPassActivity. ButterKnife binds the fields and the click handler after the layout is
 * set. initView then makes the toolbar the action bar, with a back arrow and a title taken from
 * resources.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.utils.StatusBarUtils;

/**
 * 支付设置
 */

public class PaySettingActivity extends AppCompatActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lay_ChangePass)
    RelativeLayout layChangePass;
    @BindView(R.id.lay_FindPass)
    RelativeLayout layFindPass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_setting);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGray), 1);
        // Must run after setContentView and before initView, which uses the bound toolbar and
        // title.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The action bar's own title is hidden, and toolbarTitle shows the text instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new PaySettingBackListener(this));
        toolbarTitle.setText(R.string.PaySetting);
    }

    @OnClick({R.id.lay_ChangePass, R.id.lay_FindPass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 修改和找回支付密码都经短信验证码设置新密码
            case R.id.lay_ChangePass:
            case R.id.lay_FindPass:
                startActivity(new Intent(this, ChangePayPassActivity.class));
                break;
        }
    }
}
