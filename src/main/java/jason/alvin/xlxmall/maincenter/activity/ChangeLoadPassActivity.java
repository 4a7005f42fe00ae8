/*
 * Lets a signed-in user change the login password. Three boxes hold the old password and the new
 * one typed twice, and the OK button's handler is built around this activity. changePassword reads
 * the three boxes and posts them together with the stored auth code, and a callback built from
 * this activity takes the reply. findEmptyEditIndex lets callers check for a blank box first, and
 * the forgot-password link opens a separate phone screen.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.utils.StatusBarUtils;

import java.util.List;

public class ChangeLoadPassActivity extends AppCompatActivity {

    @BindView(R.id.btn_OK)
    Button btnOK;
    @BindView(R.id.tx_ForgetPass)
    TextView txForgetPass;
    /**
     * The annotation fixes the order: index 0 is the old password, 1 the new one and 2 its repeat.
     * hints uses the same order.
     */
    @BindViews({R.id.edit_OldPass, R.id.edit_OneNewPass, R.id.edit_TwoNewPass})
    List<EditText> edits;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    private SharedPreferences sp;
    private String token;

    /**
     * Holds one message per box in edits, looked up by the same index.
     */
    String[] hints = {"请填写原密码", "请填写新密码", "请填写确认密码"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_load_pass);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGray), 1);
        // Binding must follow setContentView, because it searches the layout just set. It must
        // also come before initView, which uses the bound toolbar and button.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new ChangeLoadPassBackListener(this));
        toolbarTitle.setText(R.string.ChangePass);
        sp = getSharedPreferences("user", MODE_PRIVATE);
        // The auth code is stored under "authcode" in the private "user" preferences, and an empty
        // string is used when none is stored.
        token = sp.getString("authcode", "");
        btnOK.setOnClickListener(new ChangeLoadPassSubmitClick(this));
    }

    @OnClick(R.id.tx_ForgetPass)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tx_ForgetPass:
                // Passes flag 0 to the next screen.
                Intent intent = new Intent(this, BindAndCheckPhoneActivity.class);
                intent.putExtra("flag", 0);
                startActivity(intent);
                break;
        }
    }

    /**
     * Package-private, so other classes in this package can start the request. Each value is
     * trimmed, so spaces around it never reach the server.
     */
    final void changePassword() {
        String oldPass = edits.get(0).getText().toString().trim();
        String newPass = edits.get(1).getText().toString().trim();
        String confirmPass = edits.get(2).getText().toString().trim();

        OkGo.post("http://api.shopapp.example/index.php/app/mcenter/password")
                .params("authcode", token)
                .params("oldpwd", oldPass)
                .params("newpwd", newPass)
                .params("newpwd2", confirmPass)
                .execute(new ChangeLoadPassCallback(this));
    }

    /**
     * Returns the first box whose trimmed text is empty, or -1 when all are filled. Text made only
     * of spaces counts as empty. For example, old password filled, new one blank and repeat blank
     * gives 1, which matches hints[1].
     */
    public int findEmptyEditIndex() {
        for (int i = 0; i < edits.size(); i++) {
            if ("".equals(edits.get(i).getText().toString().trim())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
