/*
 * Collects the new password twice and posts it, with the mobile number from the launching intent,
 * to the reset endpoint; ForgetPassResetCallback handles the reply. Taps on the button go to
 * ForgetPassSubmitClick, which receives this activity. findEmptyEditIndex and submitNewPassword
 * are the methods this screen offers to that listener.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lzy.okgo.OkGo;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.utils.StatusBarUtils;

import java.util.Arrays;
import java.util.List;

/**
 * Sets a new login password for the phone number just checked by SMS code ("mobile" extra).
 */
public class ForgetPassActivity extends AppCompatActivity {

    TextView toolbarTitle;
    Toolbar toolbar;
    List<EditText> edits;
    Button btnOK;
    String mobile;
    /**
     * Hints match edits by index: hints[0] belongs to the new-password field and hints[1] to the
     * confirmation field.
     */
    String[] hints = {"请填写新密码", "请填写确认密码"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pass);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGray), 1);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        edits = Arrays.asList((EditText) findViewById(R.id.edit_OneNewPass), (EditText) findViewById(R.id.edit_TwoNewPass));
        btnOK = (Button) findViewById(R.id.btn_OK);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new ForgetPassBackListener(this));
        toolbarTitle.setText(R.string.ForgetPass);
        // getStringExtra gives null when the extra is absent, and the value is sent as it is.
        mobile = getIntent().getStringExtra("mobile");
        btnOK.setOnClickListener(new ForgetPassSubmitClick(this));
    }

    final void submitNewPassword() {
        // Both entries are trimmed first, so an entry made only of spaces is sent as an empty
        // value.
        OkGo.post("http://store.example/index.php/app/passport/findpwd")
                .params("mobile", mobile)
                .params("newpwd", edits.get(0).getText().toString().trim())
                .params("newpwd2", edits.get(1).getText().toString().trim())
                .execute(new ForgetPassResetCallback(this, this));
    }

    /**
     * Returns the index of the first field that is blank after trimming, or -1 when both have
     * text. For example, a filled first field and an empty confirmation give 1, which matches
     * hints[1].
     */
    public int findEmptyEditIndex() {
        for (int i = 0; i < edits.size(); i++) {
            if ("".equals(edits.get(i).getText().toString().trim())) return i;
        }
        return -1;
    }
}
