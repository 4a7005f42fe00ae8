/*
 * Sets up the conversation list screen. It binds the views, colours the status bar green, and
 * installs the toolbar as the action bar with an up arrow and its own title text in place of the
 * default title.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.utils.StatusBarUtils;

/**
 * 会话列表：融云的会话列表放在 rong_content 里，标题为"消息"。
 */
public class ConversationListActivity extends AppCompatActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation_list);
        // Must run before the toolbar and title are used, since ButterKnife fills those fields
        // here.
        ButterKnife.bind(this);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGreen), 1);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new ConversationListBackClickListener(this));
        toolbarTitle.setText("消息");
    }
}
