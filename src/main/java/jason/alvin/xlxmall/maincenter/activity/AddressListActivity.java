/*
 * Shows the user's delivery addresses in a list, fetches them from the server using the stored
 * auth code, and deletes one after a confirm dialog. initView wires the toolbar, adapter, dialog
 * and two touch listeners, then starts the first load. Later reloads happen whenever an
 * AddressChangedEvent arrives on the EventBus. Deleting uses selectedIndex: onRefresh posts the
 * delete only when an index has been chosen.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.event.address.AddressChangedEvent;
import jason.alvin.xlxmall.callback.RefreshListener;
import jason.alvin.xlxmall.common.DividerItemDecoration;
import jason.alvin.xlxmall.maincenter.adapter.AddressListAdapter;
import jason.alvin.xlxmall.model.User;
import jason.alvin.xlxmall.utils.StatusBarUtils;
import jason.alvin.xlxmall.widge.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressListActivity   extends AppCompatActivity implements RefreshListener {

    /**
     * Values for the "flag" intent extra. MODE_MANAGE is the default when the extra is absent.
     */
    public static final int MODE_SELECT = 0;
    public static final int MODE_MANAGE = 1;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_func)
    TextView toolbarFunc;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_addAddress)
    Button btnAddAddress;
    @BindView(R.id.activity_address)
    LinearLayout activityAddress;

    private SharedPreferences sp;
    /**
     * Auth code read from the "user" preferences. It is an empty string when none is stored, and
     * it is sent unchanged with every request.
     */
    private String token;
    AddressListAdapter adapter;
    ConfirmDialog deleteDialog;
    /**
     * Given to the adapter at setup and indexed by selectedIndex when building the delete request.
     */
    List<User.AddressList.Data> addressList = new ArrayList<User.AddressList.Data>();
    /**
     * -1 means no address is chosen. onRefresh sends nothing while it holds that value.
     */
    int selectedIndex = -1;
    int flag = AddressListActivity.MODE_MANAGE;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addresslist);
        StatusBarUtils.setColor(this,getResources().getColor(R.color.colorGray),1);
        // Must run before initView, which dereferences the bound toolbar and recyclerView fields.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new BackClickListener(this));

        toolbarTitle.setText(R.string.Address);
        // Paired with the unregister in onDestroy. Without it the bus would keep delivering events
        // to a destroyed activity.
        EventBus.getDefault().register(this);
        sp = getSharedPreferences("user",MODE_PRIVATE);
        token = sp.getString("authcode","");
        // Read from the launching intent. A missing extra yields MODE_MANAGE.
        flag = getIntent().getIntExtra("flag",AddressListActivity.MODE_MANAGE);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this,1));
        recyclerView.setHasFixedSize(true);
       adapter = new AddressListAdapter(addressList);
        recyclerView.setAdapter(adapter);

        // The dialog is built once and reused for every delete prompt. It is given this activity,
        // which implements RefreshListener, as its listener.
        deleteDialog = new ConfirmDialog(this,"提示","确定要删除这条收获地址吗？");
        deleteDialog.setDualListener(this);

        // Both listeners sit on the same RecyclerView and each one sees every touch. The
        // long-click one is added first.
        recyclerView.addOnItemTouchListener(new AddressListLongClickListener(this));
        recyclerView.addOnItemTouchListener(new AddressListItemClickListener(this));

        // First load. Later loads come only from addressMessage.
        loadAddresses();
    }


    /**
     * Only the add button has a case here. It opens the add/edit screen with flag set to Add.
     */
    @OnClick({R.id.toolbar_func, R.id.btn_addAddress})
    public void onViewClicked(View view) {
        Intent it;
        switch (view.getId()) {
            case R.id.btn_addAddress:
                it = new Intent(this,Address_Add_EditActivity.class);
                it.putExtra("flag",Address_Add_EditActivity.Add);
                startActivity(it);
                break;
        }
    }

    /**
     * ThreadMode.MAIN delivers on the UI thread, so the reload request starts there whatever
     * thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addressMessage(AddressChangedEvent event) {
        loadAddresses();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Guards against sending a delete when nothing is selected.
        if (selectedIndex != -1) deleteAddress();
    }

    /**
     * Precondition: selectedIndex must be a valid index into addressList, or get() throws. The
     * result is handled by AddressDeleteCallback.
     */
    private void deleteAddress() {
        OkGo.post("https://api.shop.example/index.php/app/mcenter/addr_delete")
                .params("authcode", token)
                .params("addr_id", addressList.get(selectedIndex).addr_id)
                .execute(new AddressDeleteCallback(this));
    }


    /**
     * Posts only the auth code. AddressListCallback receives the response.
     */
    private void loadAddresses() {
        OkGo.post("https://api.shop.example/index.php/app/mcenter/addr_index")
                .params("authcode", token)
                .execute(new AddressListCallback(this));
    }

}
