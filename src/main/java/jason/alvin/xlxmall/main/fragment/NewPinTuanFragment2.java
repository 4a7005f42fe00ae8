/*
 * Shows the group-buy screen: a toolbar with an area label, a search box, and a tab strip tied to
 * a ViewPager whose pages and titles come from the shared list and pageTitles collections. The
 * fragment subscribes to EventBus while it exists. A LabelHolder event for tab "2" that arrives
 * while the fragment is visible reloads the stored location: it refetches areas when the city
 * changed, and sends the nearby request only the first time. Later events re-post an empty
 * PinTuanSearchEvent instead. KeywordEntry events update the search label and are forwarded as a
 * PinTuanSearchEvent. Toolbar clicks either post a TabSwitchEvent or open other activities.
 */
package jason.alvin.xlxmall.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.flyco.dialog.widget.popup.BubblePopup;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.bean.LabelHolder;
import jason.alvin.xlxmall.event.home.PinTuanSearchEvent;
import jason.alvin.xlxmall.event.tab.TabSwitchEvent;
import jason.alvin.xlxmall.bean.KeywordEntry;
import jason.alvin.xlxmall.main.activity.SearchKeyWordsActivity;
import jason.alvin.xlxmall.main.adapter.AreaAdapter;
import jason.alvin.xlxmall.mainsamecity.activity.NewPinTuanListActivity;
import jason.alvin.xlxmall.mainsamecity.activity.PinTuanDetailActivity;
import jason.alvin.xlxmall.model.Area;
import jason.alvin.xlxmall.model.ArroundSort;
import jason.alvin.xlxmall.utils.ToastUtils;
import jason.alvin.xlxmall.common.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewPinTuanFragment2 extends Fragment {


    @BindView(R.id.txArea)
    TextView txArea;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.imgGoVju)
    ImageView imgGoVju;
    @BindView(R.id.imgMore)
    ImageView imgMore;
    @BindView(R.id.editSearch)
    EditText editSearch;
    @BindView(R.id.imgSearch)
    ImageView imgSearch;
    @BindView(R.id.txSearch)
    TextView txSearch;
    @BindView(R.id.id_stickynavlayout_indicator)
    TabLayout Indicator;
    @BindView(R.id.id_stickynavlayout_viewpager)
    ViewPager Viewpager;
    private boolean viewCreated = false;
    /**
     * Becomes true on the first qualifying LabelHolder event, so loadNearby runs at most once per
     * fragment instance; every later event posts a search event instead.
     */
    private boolean nearbyLoaded = false;
    /**
     * Starts empty, so the first event loads areas only if the stored city_id is non-empty; a
     * stored "" equals this value and skips loadAreas.
     */
    private String city_id = "";
    List<Area.Data> areaList = new ArrayList<>();
    AreaAdapter areaAdapter;
    BubblePopup areaDialog;
    private String area_name = "";
    /**
     * The initial "0" is replaced on every qualifying event by the stored value, which is "" when
     * the preference is absent.
     */
    String area_id = "0";
    List<ArroundSort.Data> sortList = new ArrayList<>();
    PinTuanPagerAdapter pagerAdapter;
    /**
     * Page fragments and titles read live by PinTuanPagerAdapter; their sizes decide how many tabs
     * exist and what they are called.
     */
    ArrayList<Fragment> list = new ArrayList<>();
    ArrayList<String> pageTitles = new ArrayList<>();

    /**
     * Creates the fragment with no arguments Bundle; all state comes from preferences and events.
     */
    public static NewPinTuanFragment2 newInstance() {
        NewPinTuanFragment2 newPinTuanFragment = new NewPinTuanFragment2();
        return newPinTuanFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_new_pintuan, container, false);
        ButterKnife.bind(this, view);
        viewCreated = true;
        // Registered when the view is created but unregistered only in onDestroy, so a second
        // onCreateView on the same instance keeps the existing registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        return view;
    }

    private void initView() {
        // The child fragment manager keeps the page fragments nested under this fragment, not the
        // activity.
        pagerAdapter = new PinTuanPagerAdapter(getChildFragmentManager());
        Viewpager.setAdapter(pagerAdapter);
        // The tabs are rebuilt from the adapter's getCount and getPageTitle, so they follow the
        // contents of list and pageTitles.
        Indicator.setupWithViewPager(Viewpager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in onCreateView, so events stop once the fragment is
        // destroyed, not merely when its view is.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LabelHolder event) {
        // Putting the constant first means a null tab fails the check rather than throwing; a
        // hidden fragment ignores the event entirely.
        if ("2".equals(event.getTab()) && getUserVisibleHint()) {
            SharedPreferences preferences = getContext().getSharedPreferences("location", Activity.MODE_PRIVATE);
            String tempCity = preferences.getString("city_id", "");
            area_name = preferences.getString("area", "");
            area_id = preferences.getString("area_id", "");
            txArea.setText(area_name);
            // Areas are refetched only when the stored city differs from the last one used, e.g.
            // "12" then "12" loads once, while "12" then "15" loads again.
            if (!tempCity.equals(city_id)) {
                city_id = tempCity;
                loadAreas();
            }
            if (!nearbyLoaded) {
                nearbyLoaded = true;
                loadNearby();
            } else {
                // On repeat visits, an empty keyword is broadcast instead of a new nearby request,
                // leaving the reload to PinTuanSearchEvent subscribers.
                EventBus.getDefault().post(new PinTuanSearchEvent(""));
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addressMessage(KeywordEntry event) {
        // The chosen keyword is shown in txSearch and rebroadcast as a PinTuanSearchEvent so
        // subscribers search with it.
        String name = event.getKeywords();
        txSearch.setText(name);
        EventBus.getDefault().post(new PinTuanSearchEvent(name));
    }


    private void loadNearby() {
        // Sends the current city_id and area_id with is_pin=1; the response goes to a
        // NearbyResponseCallback that holds this fragment.
        OkGo.post("https://api.mall.example/index.php/app/index/nearby").params("city_id", city_id).params("area_id", area_id).params("is_pin", 1).execute(new NearbyResponseCallback(this));

    }

    private void loadAreas() {
        // The popup, its list and its adapter over areaList are built once; later calls only issue
        // a new area request for the current city.
        if (areaAdapter == null) {
            View dialogAreaView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_area_select, null);
            RecyclerView recyclerView = (RecyclerView) dialogAreaView.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1));
            recyclerView.setHasFixedSize(true);
            areaAdapter = new AreaAdapter(areaList);
            recyclerView.setAdapter(areaAdapter);
            // Row taps are handled by AreaItemTouchListener, which is given this fragment.
            recyclerView.addOnItemTouchListener(new AreaItemTouchListener(this));
            areaDialog = new BubblePopup(getContext(), dialogAreaView);
        }
        // Sent on every call, so each city change fetches areas again.
        OkGo.post("https://api.mall.example/index.php/app/index/area").params("city_id", city_id).execute(new AreaResponseCallback(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    class PinTuanPagerAdapter extends FragmentStatePagerAdapter {
        FragmentManager fragmentManager;

        public PinTuanPagerAdapter(FragmentManager fm) {
            super(fm);
            fragmentManager = fm;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged drop and recreate every page, so replacing
            // the contents of list takes effect on screen.
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Falls back to an empty title while no titles have been added.
            return pageTitles.size() > 0 ? pageTitles.get(position) : "";
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            // When list is empty, a blank Fragment is returned instead of indexing into the empty
            // list.
            if (list.size() == 0) {
                fragment = new Fragment();
            } else {
                fragment = list.get(position);
            }
            return fragment;
        }
    }

    @OnClick({R.id.imgMore, R.id.txArea, R.id.txSearch, R.id.imgSearch, R.id.imgGoVju})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.imgGoVju:
                // Asks the tab host, through the event bus, to switch to tab 1.
                EventBus.getDefault().post(new TabSwitchEvent(1));
                break;

            case R.id.imgMore:
                intent = new Intent(getContext(), NewPinTuanListActivity.class);
                startActivity(intent);
                break;

            case R.id.txArea:
                // areaDialog stays null until loadAreas has run, so tapping the area label before
                // that does nothing.
                if (areaDialog != null) {
                    areaDialog
                            .anchorView(txArea)
                            .bubbleColor(Color.parseColor("#000000"))
                            .gravity(Gravity.BOTTOM)
                            .showAnim(new com.flyco.animation.FadeEnter.FadeEnter())
                            .dismissAnim(new com.flyco.animation.FadeExit.FadeExit())
                            .show();
                }
                break;

            case R.id.txSearch: {
                Intent searchIntent = new Intent(getContext(), SearchKeyWordsActivity.class);
                // The source extra 5 tells SearchKeyWordsActivity which screen started it.
                searchIntent.putExtra("source", 5);
                startActivity(searchIntent);
                break;
            }
            case R.id.imgSearch: {
                String tcyId = editSearch.getText().toString().trim();
                // Input that is empty after trimming shows a toast and stops, without opening the
                // detail screen.
                if ("".equals(tcyId)) {
                    ToastUtils.show(getContext(), "编号不能为空");
                    break;
                }
                Intent pinTuanDetailIntent = new Intent(getContext(), PinTuanDetailActivity.class);
                // Passes the typed id as tcy_id, plus is_search=1 to mark a lookup by id.
                pinTuanDetailIntent.putExtra("tcy_id", tcyId);
                pinTuanDetailIntent.putExtra("is_search", 1);
                startActivity(pinTuanDetailIntent);
                break;
            }
        }
    }
}
