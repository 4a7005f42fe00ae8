/*
 * Shows one category of nearby shops in a four-column grid and reloads them from the server
 * whenever a refresh or city event arrives on the event bus. newInstance stores the category id;
 * onCreateView binds the views, registers for events and calls initView, which attaches the
 * adapter over the data list and starts the first load. Each load rereads the saved site id and
 * coordinates, so a changed location is picked up on the next event. The request's result goes to
 * a HomeHotBrandDataCallback given this fragment.
 */
package jason.alvin.xlxmall.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.bean.RefreshEvent;
import jason.alvin.xlxmall.bean.address.CityEvent;
import jason.alvin.xlxmall.main.adapter.HotBrandAdapter;
import jason.alvin.xlxmall.model.Home;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeHotBrandFragment extends Fragment {

    private View rootView;
    Activity activity;
    HotBrandAdapter adapter;
    /**
     * Created once per instance and handed to the adapter in initView.
     */
    List<Home.WangStore.Data> data = new ArrayList<>();
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private String cate_id,siteId,lat,lng;

    /**
     * The category id and activity are set on this instance's fields; cate_id is sent as the
     * cateid parameter of every load.
     */
    public static HomeHotBrandFragment newInstance(String cate_id, Activity activity) {
        HomeHotBrandFragment page = new HomeHotBrandFragment();
        page.activity = activity;
        page.cate_id = cate_id;

        return page;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home_top, null);
        ButterKnife.bind(this,rootView);
        // Registered on view creation but unregistered only in onDestroy, so a second
        // onCreateView on the same instance keeps the existing registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initView();
        return rootView;
    }

    private void initView() {

        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        recyclerView.setHasFixedSize(true);

        adapter = new HotBrandAdapter(data,getActivity());
        recyclerView.setAdapter(adapter);

        recyclerView.addOnItemTouchListener(new HomeHotBrandItemClickListener(this));

        loadNearShops();

    }

    /**
     * Missing preferences give empty strings, which are still sent as site_id, lat and lng; the
     * three fields are overwritten on every call.
     */
    private void loadNearShops() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("location",
                Context.MODE_PRIVATE);
        siteId = sharedPreferences.getString("site_id","");
        lat = sharedPreferences.getString("lat","");
        lng = sharedPreferences.getString("lng","");

        OkGo.<String>post("https://api.shop.example/index.php/app/index/near_shop")
                .params("site_id",siteId).params("cateid",cate_id)
                .params("lat",lat).params("lng",lng)
                .execute(new HomeHotBrandDataCallback(this));

    }
    /**
     * Both events run on the main thread and simply repeat the load, so the grid can change after
     * a refresh or a city change without rebuilding the fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        loadNearShops();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CityEvent event) {
        loadNearShops();
    }



    /**
     * Unregisters before super.onDestroy so no event is delivered to the fragment once it is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
