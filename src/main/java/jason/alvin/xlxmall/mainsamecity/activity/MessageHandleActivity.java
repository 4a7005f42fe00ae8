/*
 * Shows the audit entries carried by a detail bean passed in the Intent and sends an accept or
 * reject request for one of them. onCreate binds the views, then initView reads the "bean" extra
 * and the stored auth code, fills the RecyclerView from the bean's audit list, and registers this
 * activity as the ConfirmDialog's refresh listener. When the dialog triggers onRefresh,
 * requestAgree posts the token, status and the tcye_id of the entry at position. On back, the
 * current number of audit entries is posted on EventBus before the screen closes.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.callback.RefreshListener;
import jason.alvin.xlxmall.common.DividerItemDecoration;
import jason.alvin.xlxmall.bean.FilterParams;
import jason.alvin.xlxmall.mainsamecity.adapter.AuditAdapter;
import jason.alvin.xlxmall.model.SameCity;
import jason.alvin.xlxmall.utils.StatusBarUtils;
import jason.alvin.xlxmall.widge.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息处理
 */

public class MessageHandleActivity extends AppCompatActivity implements RefreshListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    AuditAdapter auditAdapter;

    private String token;
    private SameCity.YueDetail yueDetail;
    private String tcy_id;
    /**
     * status and position are read by requestAgree; position indexes auditList, so it must be
     * between 0 and size-1 when onRefresh runs, or get throws IndexOutOfBoundsException.
     */
    int status;
    int position;
    ConfirmDialog loadingDialog;

    private List<SameCity.YueDetail.Data.Audit> auditList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_handle);
        StatusBarUtils.setColor(this,getResources().getColor(R.color.colorGreen),1);
        // Binding must come before initView, because toolbar and recyclerView stay null until
        // ButterKnife assigns them.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new MessageHandleBackListener(this));

        yueDetail = (SameCity.YueDetail)getIntent().getSerializableExtra("bean");
        // auditList now refers to the bean's own list, so the adapter and the count sent in
        // onBackPressed both read that list; the empty ArrayList from the field initializer is
        // dropped.
        auditList = yueDetail.list.audit;
        loadingDialog = new ConfirmDialog(this);
        loadingDialog.setRefreshListener(this);
        SharedPreferences preferences = getSharedPreferences("user",MODE_PRIVATE);
        // An empty string is sent as authcode when no auth code has been stored.
        token = preferences.getString("authcode","");
        tcy_id = getIntent().getStringExtra("tcy_id");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        auditAdapter = new AuditAdapter(auditList);
        recyclerView.setAdapter(auditAdapter);
        recyclerView.addOnItemTouchListener(new MessageHandleItemClickListener(this));

    }

    @Override
    public void onBackPressed() {
        // Posted before super.onBackPressed so subscribers get the remaining count first; with 3
        // entries left this posts NumberHolder(3).
        EventBus.getDefault().post(new FilterParams.NumberHolder(auditList.size()));
        super.onBackPressed();
    }

    @Override
    public void onRefresh() {
        // The ConfirmDialog calls back here through the RefreshListener set in initView.
        requestAgree();
    }

    private void requestAgree()
    {
        OkGo.post("https://api.mall.example/index.php/app/yue/isagree")
                .params("authcode",token)
                .params("status",status)
                .params("tcye_id",auditList.get(position).tcye_id)
                .execute(new MessageHandleCallback(this));
    }


}
