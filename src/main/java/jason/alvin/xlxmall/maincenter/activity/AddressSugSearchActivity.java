/*
 * Looks up Baidu address suggestions as the user types. Setup reads a city and the coordinates
 * from the "location" preferences and creates a SuggestionSearch whose results go to
 * SugResultListener. It also wires the list of suggestionList entries, a touch listener for
 * picking a row, and a SugTextWatcher on the search field. searchSuggestions asks for suggestions
 * for a keyword, limited to the stored city and biased toward the stored point.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.maincenter.adapter.SuggestionAddressAdapter;

import java.util.ArrayList;
import java.util.List;

public class AddressSugSearchActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edit_Search)
    EditText editSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    SuggestionAddressAdapter suggestionAdapter;
    private SuggestionSearch suggestionSearch;
    private double lat;
    private double lng;
    /**
     * Unlike lat and lng, this has no initializer; initView always assigns it before any search.
     */
    private String city;
    List<SuggestionResult.SuggestionInfo> suggestionList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_sug_search);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new SugBackClickListener(this));
        SharedPreferences preferences = getSharedPreferences("location", Activity.MODE_PRIVATE);
        // Set from map_city_name first; city_name replaces it only if both coordinates parse. For
        // example, a stored lat of "" keeps the map_city_name value.
        city = preferences.getString("map_city_name", "");
        try {
            String strLat = preferences.getString("lat", "");
            String strLng = preferences.getString("lng", "");
            lat = Double.parseDouble(strLat);
            lng = Double.parseDouble(strLng);
            city = preferences.getString("city_name", "");
        } catch (Exception ignored) {
        }

        // Created before the text watcher is attached, so suggestionSearch is already set when
        // typing starts.
        suggestionSearch = SuggestionSearch.newInstance();
        suggestionSearch.setOnGetSuggestionResultListener(suggestionListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        suggestionAdapter = new SuggestionAddressAdapter(suggestionList);
        recyclerView.setAdapter(suggestionAdapter);
        recyclerView.addOnItemTouchListener(new SugItemTouchListener(this));
        editSearch.addTextChangedListener(new SugTextWatcher(this));
    }

    /**
     * Builds a new LatLng from lat and lng on each call; citylimit(true) keeps results inside
     * city.
     */
    final void searchSuggestions(String keywords) {
        LatLng center = new LatLng(lat, lng);
        suggestionSearch.requestSuggestion(new SuggestionSearchOption()
                .keyword(keywords)
                .citylimit(true)
                .location(center)
                .city(city));
    }

    /**
     * Initialized at construction, so it exists before initView attaches it to suggestionSearch.
     */
    OnGetSuggestionResultListener suggestionListener = new SugResultListener(this);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The only SuggestionSearch created in initView is released here.
        suggestionSearch.destroy();
    }
}
