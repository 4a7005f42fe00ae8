/*
 * Runs the hotel selection screen on the `activity_sort` layout. It reads the city id from the
 * "location" preferences and sets up a toolbar, a tab strip starting at tab 0, a scroll listener
 * on the list, and a click listener on the search box. It then posts the city id to the hotel
 * search endpoint, handing the response to `HotelSelectSearchCallback`. Each listener and the
 * callback receive this activity, and the package-private fields such as `adapter`, `currentTab`,
 * `searchResults` and `tabTitles` are reachable from those classes in the same package.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.maingroupbuy.adaper.HotelSearchAdapter;
import jason.alvin.xlxmall.model.Hotel;
import jason.alvin.xlxmall.utils.StatusBarUtils;
import jason.alvin.xlxmall.widge.SlideTabLayout;

import java.util.ArrayList;
import java.util.List;

public class HotelSelectActivity extends AppCompatActivity{
    @BindView(R.id.recyclerView)          RecyclerView recyclerView;
    @BindView(R.id.toolbar)               Toolbar toolbar;
    @BindView(R.id.layout_search)         RelativeLayout layout_search;
    @BindView(R.id.tabLayout)             SlideTabLayout tabLayout;
    LinearLayoutManager layoutManager;
    HotelSearchAdapter adapter;
    /**
     * Starts at 0, the same tab `initView` selects on the tab strip.
     */
    int currentTab = 0;
    List<Hotel.Search.Data> searchResults = new ArrayList<>();
    List<String> tabTitles = new ArrayList<>();
    private String city_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sort);
        StatusBarUtils.setColor(this,this.getResources().getColor(R.color.colorGray),1);
        // Binding follows `setContentView`, since the views must already be inflated for the
        // lookups to find them.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new HotelSelectBackListener(this));

        SharedPreferences preferences = getSharedPreferences("location",MODE_PRIVATE);
        // Falls back to "" when no city has been saved, and that value is what gets sent.
        city_id = preferences.getString("city_id", "");

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        tabLayout.setCurrentTab(0);
        tabLayout.setOnTabSelectListener(new TabSelectListener(this));
        recyclerView.addOnScrollListener(new HotelSelectScrollListener(this));

        layout_search.setOnClickListener(new HotelSelectSearchClickListener(this));

        loadSearchResults();
    }


    /**
     * Sends `city_id` as a form parameter, not as a JSON body as in `HotelSearchActivity`.
     */
    private void loadSearchResults(){
        OkGo.post("https://api.shop.example/index.php/app/hotel/search")
                .params("city_id", city_id)
                .execute(new HotelSelectSearchCallback(this));
    }
}
