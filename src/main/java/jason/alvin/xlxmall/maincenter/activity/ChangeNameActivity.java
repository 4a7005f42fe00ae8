/*
 * Screen for editing the user's nickname. The current nickname arrives in the starting intent and
 * is shown in the text box, and the OK button's handler is built around this activity.
 * changeNickname posts the auth code and the name field, and a callback built from this activity
 * takes the reply.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.utils.StatusBarUtils;

public class ChangeNameActivity extends AppCompatActivity {

    @BindView(R.id.edit_Name)
    EditText editName;
    @BindView(R.id.btn_OK)
    Button btnOK;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * The value that changeNickname sends. It is separate from nickName, which only holds what the
     * intent supplied.
     */
    String name;
    String nickName;

    private SharedPreferences sp;
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_name);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGray), 1);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new ChangeNameBackListener(this));
        toolbarTitle.setText(R.string.ChangeName);

        // This is null when the intent has no "nickName" extra, and the box then shows no text.
        nickName = getIntent().getStringExtra("nickName");
        editName.setText(nickName);

        sp = getSharedPreferences("user", MODE_PRIVATE);
        // The token must be read before any save, because changeNickname sends it.
        token = sp.getString("authcode", "");
        btnOK.setOnClickListener(new ChangeNameSaveClick(this));
    }

    /**
     * Sends name rather than reading editName, so the caller must store the text in name before
     * calling.
     */
    final void changeNickname() {

        OkGo.post("http://api.shopapp.example/index.php/app/mcenter/nickname")
                .params("authcode", token)
                .params("nickname", name)
                .execute(new ChangeNameUpdateCallback(this, this));
    }

}
