/*
 * Shows complaint options in a list and submits the one the user confirms. Tapping a row stores
 * its position in selectedIndex and opens a ConfirmDialog. This activity is the dialog's
 * RefreshListener, so the dialog's callback lands in onRefresh, which posts the complaint with the
 * chosen row's id, the saved authcode and the tcy_id extra. The options list is requested when the
 * screen is built and again from the AddressChangedEvent subscriber, and its response goes to
 * ComplaintListCallback. Leaving through the toolbar's back arrow finishes the screen and posts a
 * SameCityActivity.refreshmessage event.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.event.address.AddressChangedEvent;
import jason.alvin.xlxmall.callback.RefreshListener;
import jason.alvin.xlxmall.common.DividerItemDecoration;
import jason.alvin.xlxmall.mainsamecity.adapter.ComplaintAdapter;
import jason.alvin.xlxmall.model.SameCity;
import jason.alvin.xlxmall.utils.StatusBarUtils;
import jason.alvin.xlxmall.widge.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 投诉约单
 */
public class ComplaintActivity extends AppCompatActivity implements RefreshListener
{
    /**
     * ComplaintAdapter is built over this same list, and submitComplaint reads from it through
     * selectedIndex.
     */
    List<SameCity.ComplaintList.Data> complaintList= new ArrayList<>();
    ComplaintAdapter adapter;
    /**
     * -1 means no row has been tapped yet, and onRefresh does nothing while it holds that value.
     */
    int selectedIndex= -1;
    @BindView( R.id.toolbar_title) TextView toolbarTitle;
    @BindView( R.id.toolbar_func) TextView toolbarFunc;
    @BindView( R.id.toolbar) Toolbar toolbar;
    @BindView( R.id.recyclerView) RecyclerView recyclerView;

    private SharedPreferences sp;
    private String token;
    ConfirmDialog reportDialog;
    private String tcy_id;
    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_complaint );
        StatusBarUtils.setColor( this,getResources().getColor( R.color.colorGray ),1);
        ButterKnife.bind( this );
        initView();
    }

    private void initView()
    {
        setSupportActionBar( toolbar );
        getSupportActionBar().setDisplayHomeAsUpEnabled( true );
        getSupportActionBar().setDisplayShowTitleEnabled( false );
        toolbar.setNavigationOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick( View v )
            {
                // The screen is finished and a SameCityActivity.refreshmessage event is posted, so
                // subscribers to that event can reload.
                ComplaintActivity.this.finish();
                EventBus.getDefault().post( new SameCityActivity.refreshmessage() );
            }
        } );
        toolbarTitle.setText( "投诉" );

        tcy_id= getIntent().getStringExtra("tcy_id"); // Personal YUE ID
        sp=getSharedPreferences("user", MODE_PRIVATE);
        // Falls back to an empty string when no authcode is stored, and that value is sent as is
        // with the complaint.
        token=sp.getString("authcode","");

        RecyclerView.LayoutManager layoutManager=new LinearLayoutManager( this );
        recyclerView.setLayoutManager( layoutManager );
        recyclerView.addItemDecoration( new DividerItemDecoration( this,1 ) );
        recyclerView.setHasFixedSize( true );
        adapter = new ComplaintAdapter( complaintList );
        recyclerView.setAdapter(adapter);


        reportDialog=new ConfirmDialog( this );
        reportDialog.setRefreshListener(this);
        recyclerView.addOnItemTouchListener( new OnItemClickListener()
        {
            @Override
            public void onSimpleItemClick( BaseQuickAdapter adapter, View view, int position )
            {
                // The position is kept before the dialog opens because onRefresh takes no
                // arguments and has to read the chosen row from this field.
                selectedIndex=position;
                reportDialog.show( "提示","确定要举报这个约会吗?" );
            }
        } );
        loadComplaints();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addressMessage( AddressChangedEvent event )
    {
        loadComplaints();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

    }

    @Override
    public void onRefresh()
    {
        if( -1==selectedIndex ){
            return;
        }
        submitComplaint();
    }

    private void submitComplaint()
    {
        // selectedIndex must still be a valid index into complaintList when this runs, and the
        // row's id goes out as the type parameter.
        OkGo.<Object>post( "https://api.shop.example/index.php/app/yue/complaint" )
                .params( "authcode",token )
                .params( "type",complaintList.get(selectedIndex).id )
                .params("tcy_id", tcy_id)
                .execute( new ComplaintCallback( this,this ) );
    }

    private void loadComplaints()
    {
        // The list request carries no parameters, and its response goes to ComplaintListCallback.
        OkGo.<Object>post( "https://api.shop.example/index.php/app/yue/complaintlist" )
                .execute( new ComplaintListCallback( this ) );
    }
}
