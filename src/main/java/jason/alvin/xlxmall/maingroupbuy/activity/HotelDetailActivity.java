/*
 * Shows one hotel's details. It reads the hotel id, stay labels and night count from the launching
 * Intent, sets up three lists (an info grid, rooms and comments) on empty backing lists, and posts
 * the id plus the stored location for the detail data. The response goes to a HotelDetailCallback
 * built on this activity. A status view shows loading first, and its retry sends the same request
 * again. Picking dates through DatePopup updates both the labels and the stored dates, and four
 * clickable rows open the comment list, the map, a call dialog or a date picker.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.zhy.view.flowlayout.TagFlowLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.common.DividerItemDecoration;
import jason.alvin.xlxmall.maingroupbuy.adaper.HotelCommentAdapter;
import jason.alvin.xlxmall.maingroupbuy.adaper.HotelInfoAdapter;
import jason.alvin.xlxmall.maingroupbuy.adaper.RoomAdapter;
import jason.alvin.xlxmall.manager.FullyGridLayoutManager;
import jason.alvin.xlxmall.manager.FullyLinearLayoutManager;
import jason.alvin.xlxmall.model.Hotel;
import jason.alvin.xlxmall.utils.StatusBarUtils;
import jason.alvin.xlxmall.widge.CallPhoneDialog;
import jason.alvin.xlxmall.widge.DatePopup;
import jason.alvin.xlxmall.widge.MultipleStatusView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HotelDetailActivity extends AppCompatActivity implements DatePopup.DateSelectListener {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_Hotel)
    ImageView img_Hotel;
    @BindView(R.id.recyclerView_Info)
    RecyclerView recyclerViewInfo;
    @BindView(R.id.recyclerView_Product)
    RecyclerView recyclerViewProduct;
    @BindView(R.id.recyclerView_Comment)
    RecyclerView recyclerViewComment;

    @BindView(R.id.tx_GD_CommentScore)
    TextView txGDCommentScore;
    @BindView(R.id.rb_GD_Comment)
    RatingBar rbGDComment;
    @BindView(R.id.tx_GD_CommentNum)
    TextView txGDCommentNum;
    @BindView(R.id.flowlay_Good)
    TagFlowLayout flowlayGood;
    @BindView(R.id.flowlay_Bad)
    TagFlowLayout flowlayBad;
    @BindView(R.id.lay_AllComment)
    RelativeLayout layAllComment;

    @BindView(R.id.tx_Address)
    TextView txAddress;
    @BindView(R.id.tx_Distance)
    TextView txDistance;
    @BindView(R.id.lay_LookMap)
    RelativeLayout layLookMap;
    @BindView(R.id.lay_Call)
    RelativeLayout layCall;

    @BindView(R.id.lay_Date)
    LinearLayout layDate;
    @BindView(R.id.tx_EnterTime)
    TextView txEnterTime;
    @BindView(R.id.tx_ExitTime)
    TextView txExitTime;
    @BindView(R.id.tx_NumberDay)
    TextView txNumberDay;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;

    /**
     * Set only by onDateSelected; null until the user picks a range.
     */
    private Calendar checkInDate, checkOutDate;

    /**
     * Filled from the location preferences in initView. They default to empty when nothing is
     * stored and are sent with the request either way.
     */
    private String lat = "", lng = "";
    String hotel_id = "";
    /**
     * Read at click time by the map and call rows, so each tap carries whatever value is stored
     * then.
     */
    String mapLat, mapLng, mobile = "";

    private FullyLinearLayoutManager productLayoutManager, commentLayoutManager;
    private FullyGridLayoutManager infoLayoutManager;
    HotelInfoAdapter infoAdapter;
    RoomAdapter roomAdapter;
    HotelCommentAdapter commentAdapter;

    /**
     * Created empty and handed to the three adapters in initView.
     */
    List<Hotel.HotelDetail.Data.Detail.Have> infoList = new ArrayList<>();
    List<Hotel.HotelDetail.Data.Roomlist> roomList = new ArrayList<>();
    List<Hotel.HotelDetail.Data.Comment> commentList = new ArrayList<>();

    /**
     * enterTime and exitTime hold yyyy-MM-dd strings once a range is picked. enterTimeShow and
     * exitTimeShow hold the labels passed in by the caller.
     */
    String enterTime = "", exitTime = "", shopName = "";
    private String enterTimeShow = "", exitTimeShow = "";
    private DatePopup datePicker;
    /**
     * Night count. It defaults to 1 when the Intent has no liveNumber extra and is replaced by the
     * picked count.
     */
    int liveNumber = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_detail);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGray), 1);
        // Binding has to follow setContentView so the annotated ids can be found. It must also
        // precede initView, which uses the bound views straight away.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // After setSupportActionBar, getSupportActionBar returns this toolbar's action bar, so the
        // next two calls do not hit null.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText(getResources().getString(R.string.Hotel));
        SharedPreferences preferences = getSharedPreferences("location", MODE_PRIVATE);
        lat = preferences.getString("lat", "");
        lng = preferences.getString("lng", "");

        // Loading is shown before the request starts. Retry re-sends the request with the current
        // hotel_id, lat and lng.
        statusview.showLoading();
        statusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadHotelDetail();
            }
        });

        //住宿信息
        infoLayoutManager = new FullyGridLayoutManager(this, 3);
        recyclerViewInfo.setLayoutManager(infoLayoutManager);
        recyclerViewInfo.setHasFixedSize(true);
        infoAdapter = new HotelInfoAdapter(infoList);
        recyclerViewInfo.setAdapter(infoAdapter);

        //房间信息
        productLayoutManager = new FullyLinearLayoutManager(HotelDetailActivity.this);
        recyclerViewProduct.setLayoutManager(productLayoutManager);
        roomAdapter = new RoomAdapter(roomList);
        recyclerViewProduct.setHasFixedSize(true);
        recyclerViewProduct.addItemDecoration(new DividerItemDecoration(this, 1));
        recyclerViewProduct.setAdapter(roomAdapter);
        // Touches on room rows go to a HotelRoomOrderListener that is given this activity.
        recyclerViewProduct.addOnItemTouchListener(new HotelRoomOrderListener(this));

        //评论
        commentLayoutManager = new FullyLinearLayoutManager(HotelDetailActivity.this);
        recyclerViewComment.setLayoutManager(commentLayoutManager);
        recyclerViewComment.addItemDecoration(new DividerItemDecoration(this, 1));
        recyclerViewComment.setHasFixedSize(true);
        commentAdapter = new HotelCommentAdapter(commentList, this);
        recyclerViewComment.setAdapter(commentAdapter);

        // Order matters: the Intent has to be read before loadHotelDetail, because the request
        // sends hotel_id.
        loadIntentData();
        loadHotelDetail();
    }

    private void loadIntentData() {
        // getStringExtra returns null for an absent key, so these fields can end up null rather
        // than empty.
        hotel_id = getIntent().getStringExtra("hotel_id");
        enterTime = getIntent().getStringExtra("enterTime");
        exitTime = getIntent().getStringExtra("exitTime");
        enterTimeShow = getIntent().getStringExtra("enterTime_show");
        exitTimeShow = getIntent().getStringExtra("exitTime_show");
        liveNumber = getIntent().getIntExtra("liveNumber", 1);
        txEnterTime.setText(enterTimeShow);
        txExitTime.setText(exitTimeShow);
        // Night label; with liveNumber 3 it reads 共3晚.
        txNumberDay.setText("共" + liveNumber + "晚");
        datePicker = new DatePopup(this);
        datePicker.setRangeListener(this);
    }

    @OnClick({R.id.lay_Date, R.id.lay_LookMap, R.id.lay_Call, R.id.lay_AllComment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_AllComment:
                // The comment list gets flag "hotel" and the hotel id, which identify the list to
                // open.
                Intent intent = new Intent(this, CommentListActivity.class);
                intent.putExtra("flag", "hotel");
                intent.putExtra("hotel_id", hotel_id);
                startActivity(intent);
                break;
            case R.id.lay_LookMap:
                Intent intent1 = new Intent(this, StoreMapActivity.class);
                intent1.putExtra("lat", mapLat);
                intent1.putExtra("lng", mapLng);
                intent1.putExtra("shop_name", shopName);
                startActivity(intent1);
                break;
            case R.id.lay_Call:
                new CallPhoneDialog(this,mobile).showCallDialog();
                break;
            // Each tap builds a fresh DatePopup, registers this activity for the chosen range and
            // shows it at the bottom of the screen.
            case R.id.lay_Date:
                DatePopup datePicker = new DatePopup(this);
                datePicker.setRangeListener(this);
                datePicker.show(Gravity.BOTTOM, 0, 0);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDateSelected(Calendar checkInDate, Calendar checkOutDate, int numberDays) {
        this.checkInDate = checkInDate;
        this.checkOutDate = checkOutDate;
        // Two formats are kept apart: MM.dd for the on-screen labels and yyyy-MM-dd for enterTime
        // and exitTime. For example, numberDays 2 gives the label 共2晚 and sets liveNumber to 2.
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("MM.dd");
        txEnterTime.setText(mSimpleDateFormat.format(this.checkInDate.getTime()));
        txExitTime.setText(mSimpleDateFormat.format(this.checkOutDate.getTime()));
        txNumberDay.setText("共" + numberDays + "晚");

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        enterTime = format.format(this.checkInDate.getTime());
        exitTime = format.format(this.checkOutDate.getTime());
        liveNumber = numberDays;
    }

    /**
     * Posts hotel_id, lat and lng as request parameters. The response is handled by
     * HotelDetailCallback, which receives this activity. Nothing here clears the loading state;
     * that is left to the callback.
     */
    final void loadHotelDetail() {
        OkGo.post("https://api.mall.example/index.php/app/hotel/hoteldetail")
                .params("hotel_id", hotel_id)
                .params("lat", lat)
                .params("lng", lng)
                .execute(new HotelDetailCallback(this));
    }
}
