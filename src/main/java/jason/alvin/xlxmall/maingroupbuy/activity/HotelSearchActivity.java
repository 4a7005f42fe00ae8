/*
 * Runs the hotel search screen. `initView` reads the saved location (latitude, longitude, street
 * and city id) from the "location" preferences and shows the street. It sets up the hotel list and
 * takes default stay dates from a `DatePopup`, then posts a JSON request for nearby hotels.
 * Choosing dates in the popup comes back through `onDateSelected`, which refreshes the labels and
 * the stored date strings. The search button passes those strings and the night count to
 * `HotelListActivity`. `ButterKnife.bind` must run before `initView`, because every step after it
 * reads the bound views.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.common.DividerItemDecoration;
import jason.alvin.xlxmall.maingroupbuy.adaper.HotelListAdapter2;
import jason.alvin.xlxmall.manager.FullyLinearLayoutManager;
import jason.alvin.xlxmall.model.Hotel;
import jason.alvin.xlxmall.utils.StatusBarUtils;
import jason.alvin.xlxmall.widge.DatePopup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

/**
 * Implementing `DatePopup.DateSelectListener` lets `initDates` register this activity, so the
 * popup reports each new stay through `onDateSelected`.
 */
public class HotelSearchActivity extends AppCompatActivity implements DatePopup.DateSelectListener {
    @BindView(R.id.toolbar_title)         TextView     toolbarTitle;
    @BindView(R.id.toolbar)               Toolbar      toolbar;
    @BindView(R.id.banner)                ImageView    banner;
    @BindView(R.id.tx_Position)           TextView     txPosition;
    @BindView(R.id.tx_EnterTime)          TextView     txEnterTime;
    @BindView(R.id.tx_NumberDay)          TextView     txNumberDay;
    @BindView(R.id.tx_ExitTime)           TextView     txExitTime;
    @BindView(R.id.lay_Select)            RelativeLayout    laySelect;
    @BindView(R.id.btn_Search)            Button       btnSearch;
    @BindView(R.id.lay_HighHotel)         RelativeLayout    layHighHotel;
    @BindView(R.id.lay_ApartmentHotel)    RelativeLayout    layApartmentHotel;
    @BindView(R.id.lay_LowCostHotel)      RelativeLayout    layLowCostHotel;
    @BindView(R.id.recyclerView)          RecyclerView recyclerView;
    @BindView(R.id.activity_hotel_search) LinearLayout activityHotelSearch;
    @BindView(R.id.lay_Date)              LinearLayout layDate;
    @BindView(R.id.lay_Position)          RelativeLayout layPosition;
    private FullyLinearLayoutManager layoutManager;
    HotelListAdapter2 hotelAdapter;
    private DatePopup datePopup;
    private Calendar checkInDate;
    private Calendar checkOutDate;
    /**
     * Location strings start empty and are replaced in `initView`; a key missing from preferences
     * leaves them empty, and the hotel request then sends empty values.
     */
    private String lat="";
    private String lng="";
    private String city_id="";
    private String street="";

    /**
     * `enterTime` and `exitTime` hold "yyyy-MM-dd" text for the next screen, while the `Show` pair
     * holds "MM.dd" text for the labels; `initDates` and `onDateSelected` both rewrite all four
     * together so they never disagree.
     */
    String enterTime="";
    String exitTime="";
    String enterTimeShow="";
    String exitTimeShow="";
    /**
     * Number of nights, 1 by default, replaced by the count the popup reports.
     */
    int liveNumber = 1;

    /**
     * Starts empty and is handed to `HotelListAdapter2` in `initView`.
     */
    List<Hotel.HotelList.Data> hotelList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_search);
        // Must come before `initView`, which reads the `@BindView` fields; they stay null until
        // this call.
        ButterKnife.bind(this);
        StatusBarUtils.setColor(this,getResources().getColor(R.color.colorGray),1);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new HotelSearchBackListener(this));

        toolbarTitle.setText(getResources().getString(R.string.Hotel));

        // Missing keys fall back to "", so a device with no saved location still builds a request,
        // with empty coordinates and city.
        SharedPreferences preferences = getSharedPreferences("location",MODE_PRIVATE);
        lat = preferences.getString("lat", "");
        lng = preferences.getString("lng", "");
        street = preferences.getString("street", "");
        city_id = preferences.getString("city_id", "");

        txPosition.setText(street);

        layoutManager = new FullyLinearLayoutManager(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        // Clearing focusability on the list keeps it from taking focus when the screen opens.
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setLayoutManager(layoutManager);
        hotelAdapter = new HotelListAdapter2(hotelList,this);
        recyclerView.setAdapter(hotelAdapter);

        recyclerView.addOnItemTouchListener(new HotelSearchItemClickListener(this));

        // `initDates` creates the popup that the `lay_Date` click later shows, so it must run
        // before the user can tap the date row.
        initDates();
        loadHotelList();
    }

    /**
     * Builds a JSON body asking for 10 hotels near `lat`/`lng` in `city_id` with order 1, and
     * posts it as the request body via `upJson`.
     */
    private void loadHotelList(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("limit", 10);
            jsonObject.put("lat", lat);
            jsonObject.put("lng", lng);
            jsonObject.put("city_id", city_id);
            jsonObject.put("order", 1);

        }catch (Exception e){}

        // The request is asynchronous; its result goes to `HotelSearchCallback`, which is given
        // this activity.
        OkGo.post("https://api.shop.example/index.php/app/hotel/hotellist")
                .upJson(jsonObject)
                .execute(new HotelSearchCallback(this));
    }

    /**
     * Takes the popup's starting check-in and check-out calendars, formats each twice (short label
     * form and full date form) and resets the night count to 1.
     */
    private void initDates(){
        datePopup = new DatePopup(this);
        datePopup.setDateSelectListener(this);
        checkInDate = datePopup.getCheckInDate();
        checkOutDate = datePopup.getCheckOutDate();
        // "MM.dd" gives a two-digit month and a two-digit day joined by a dot; "yyyy-MM-dd" below
        // adds the four-digit year and uses dashes.
        SimpleDateFormat format = new SimpleDateFormat("MM.dd");
        enterTimeShow = format.format(checkInDate.getTime());
        exitTimeShow = format.format(checkOutDate.getTime());
        txEnterTime.setText(enterTimeShow);
        txExitTime.setText(exitTimeShow);

        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
        enterTime = format2.format(checkInDate.getTime());
        exitTime = format2.format(checkOutDate.getTime());

        liveNumber = 1;
    }

    /**
     * One handler serves the six views; the binding class attaches a listener to each of them and
     * routes its click here by view id.
     */
    @OnClick({R.id.lay_Select, R.id.lay_Date, R.id.btn_Search, R.id.lay_HighHotel, R.id.lay_ApartmentHotel, R.id.lay_LowCostHotel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_Select:
                startActivity(new Intent(this, HotelSelectActivity.class));
                break;
            case R.id.lay_Date:
                datePopup.show(Gravity.BOTTOM,0,0);
                break;
            // Only this branch forwards the chosen dates, in both formats, along with the night
            // count.
            case R.id.btn_Search:
                Intent intent = new Intent(this,HotelListActivity.class);
                intent.putExtra("enterTime",enterTime);
                intent.putExtra("exitTime",exitTime);
                intent.putExtra("enterTime_show",enterTimeShow);
                intent.putExtra("exitTime_show",exitTimeShow);
                intent.putExtra("liveNumber",liveNumber);
                startActivity(intent);
                break;
            // The three category rows open `HotelListActivity` with no extras at all.
            case R.id.lay_HighHotel:
                startActivity(new Intent(this,HotelListActivity.class));
                break;
            case R.id.lay_ApartmentHotel:
                startActivity(new Intent(this,HotelListActivity.class));
                break;
            case R.id.lay_LowCostHotel:
                startActivity(new Intent(this,HotelListActivity.class));
                break;
        }
    }


    @Override
    public void onDateSelected(Calendar checkIn, Calendar checkOut, int liveNumber) {
        checkInDate = checkIn;
        checkOutDate = checkOut;
        SimpleDateFormat format = new SimpleDateFormat("MM.dd");
        enterTimeShow = format.format(checkInDate.getTime());
        exitTimeShow = format.format(checkOutDate.getTime());
        txEnterTime.setText(enterTimeShow);
        txExitTime.setText(exitTimeShow);
        txNumberDay.setText("共"+liveNumber+"晚");

        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
        enterTime = format2.format(checkInDate.getTime());
        exitTime = format2.format(checkOutDate.getTime());

        // The `this.` prefix is required because the parameter has the same name as the field.
        this.liveNumber = liveNumber;
    }
}
