/*
 * Shows cities grouped under letter headers. initView sets up the toolbar and list, shows any
 * "city_list" JSON already in DataCacheUtils, then posts to the city-list endpoint. That request
 * uses OkGo's REQUEST_FAILED_READ_CACHE mode under the key "citylist", so a failed network call
 * falls back to OkGo's cached copy. parseCities turns the grouped JSON into one flat list of
 * header and city rows and installs a new adapter over it.
 */
package jason.alvin.xlxmall.main.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.common.DividerItemDecoration;
import jason.alvin.xlxmall.main.adapter.CityListAdapter;
import jason.alvin.xlxmall.model.CityList;
import jason.alvin.xlxmall.utils.DataCacheUtils;
import jason.alvin.xlxmall.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CityListActivity extends AppCompatActivity  {

    @BindView(R.id.toolbar_title) TextView toolbarTitle;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.toolbar) Toolbar toolbar;

    List<CityList> cities = new ArrayList<>();

    public boolean changed = false;

    private CityListAdapter adapter;
    private Button confirmButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_list);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGray), 1);
        ButterKnife.bind(this);

        initView();
    }

    private void initView(){
        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new CityListBackListener(this));
        toolbarTitle.setText(R.string.City);

        DataCacheUtils dataCache = DataCacheUtils.get(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        // The touch listener is attached once here and stays in place when parseCities later swaps
        // adapters.
        recyclerView.addOnItemTouchListener(new CityItemClickListener(this));

        JSONObject cacheData = dataCache.getAsJSONObject("city_list");
        if (cacheData != null) { // 如果有本地数据，则先显示
            parseCities(cacheData);
        }
        // Runs even after cached rows were shown, so the screen can be refreshed from the network.
        loadCities();
    }

    private void loadCities(){
        OkGo.post("https://api.shop.example/index.php/app/index/citylist").cacheKey("citylist")
                .cacheMode(com.lzy.okgo.cache.CacheMode.REQUEST_FAILED_READ_CACHE)
                .execute(new CityListCallback(this));
    }

    /**
     * Example: a city_list of [{letter A, two cities}, {letter B, one city}] produces five rows in
     * order: header A, both A cities, header B, the B city. A non-numeric status, a missing key or
     * a wrong type throws and is swallowed by the catch.
     */
    public void parseCities(JSONObject data) {
        try {
            JSONObject json = data;
            // A status other than 200 keeps the list and adapter already shown.
            if (Integer.parseInt(json.getString("status")) == 200) {
                // Clearing first lets repeated calls, such as cached data and then network data,
                // rebuild the list without duplicate rows.
                cities.clear();
                JSONArray package_list = json.getJSONArray("city_list");
                for (int i = 0; i < package_list.length(); i++) {
                    JSONArray city_list = package_list.getJSONObject(i).getJSONArray("list");
                    String letter = package_list.getJSONObject(i).getString("letter");
                    // A header row carries only its letter; city rows below repeat the same
                    // letter.
                    cities.add(new CityList(true, letter));
                    for (int j = 0; j < city_list.length(); j++) {
                        String cityName = city_list.getJSONObject(j).getString("name");
                        // Every field is read with getString, which throws on a missing key. If
                        // that happens after the clear, the list stays partly rebuilt and no new
                        // adapter is set.
                        String cityId = city_list.getJSONObject(j).getString("city_id");
                        String lat = city_list.getJSONObject(j).getString("lat");
                        String lng = city_list.getJSONObject(j).getString("lng");
                        cities.add(new CityList(false, letter, cityName, cityId, lat, lng));
                    }
                }
                // Every successful call builds a fresh adapter over the same cities list and
                // replaces whatever adapter an earlier call set.
                adapter = new CityListAdapter(cities);
                recyclerView.setAdapter(adapter);
            }
        } catch (Exception e) {
        }
    }

}
