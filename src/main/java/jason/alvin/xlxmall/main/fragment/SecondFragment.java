/*
 * Top of the same-city section, with an address line, sort and search areas, a tab strip and a
 * pager. The first time it becomes visible after its view exists, it builds an area-selection
 * bubble popup. It reads city and area from the "location" preferences and requests that city's
 * area list, which AreaCallback handles with the popup's list. A RefreshEvent clears the saved
 * area and builds the popup again. Tapping the sort area shows the popup under the address text,
 * and tapping search opens SearchStoreTuansActivity.
 */
package jason.alvin.xlxmall.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.flyco.dialog.widget.popup.BubblePopup;
import com.flyco.tablayout.SlidingTabLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.common.DividerItemDecoration;
import jason.alvin.xlxmall.bean.RefreshEvent;
import jason.alvin.xlxmall.main.activity.SearchStoreTuansActivity;
import jason.alvin.xlxmall.main.adapter.AreaAdapter;
import jason.alvin.xlxmall.model.Area;
import jason.alvin.xlxmall.model.Store;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 同城模块的所有门店 Tab列表
 */
public class SecondFragment extends Fragment {
  @BindView(R.id.layout_sort)
  RelativeLayout layoutSort;

  @BindView(R.id.tabLayout)
  SlidingTabLayout tabLayout;

  @BindView(R.id.layout_search)
  RelativeLayout layout_search;

  @BindView(R.id.text_address)
  TextView text_address;

  @BindView(R.id.viewPager)
  ViewPager viewPager;
  /**
   * Editor for the "location" preferences, replaced each time the area popup is built.
   */
  SharedPreferences.Editor editor;


  private View rootView;

  List<Fragment> fragments = new ArrayList<>();
  List<Area.Data> areas = new ArrayList<>();
  AreaAdapter categoryAdapter;
  private final String[] categoryNames = new String[]{"餐饮", "休闲娱乐", "酒店", "游玩", "电影院", "设计", "工具资源"};
  /**
   * Marks that the view exists, so a visibility hint that arrives earlier does not try to build
   * the popup.
   */
  private boolean created = false;
  private boolean dialogShown = false;

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // dialogShown is set before the call, so only the first visible hint after view creation
    // builds the popup with initial set to true.
    if (created && getUserVisibleHint() && !dialogShown) {
      dialogShown = true;
      showAreaDialog(true);
    }
  }

  public SecondFragment() {
  }

  public static SecondFragment newInstance(Activity context) {
    SecondFragment fragment = new SecondFragment();
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_second, container, false);
    ButterKnife.bind(this, rootView);
    created = true;
    // Registered on every view creation and paired with the unregister in onDestroyView. EventBus
    // throws if an already registered subscriber registers again, so the pairing must be kept.
    EventBus.getDefault().register(this);
    return rootView;
  }


  List<Store.Cate.Data> cates = new ArrayList<>();
  List<String> titles = new ArrayList<>();
  String area = "";

  private String city_id;
  private SharedPreferences sp;
  BubblePopup areaDialog;

  private void showAreaDialog(boolean initial) {
    View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_area_select, null);
    RecyclerView rv_city = (RecyclerView) inflate.findViewById(R.id.recyclerView);
    rv_city.setLayoutManager(new LinearLayoutManager(getContext()));
    rv_city.addItemDecoration(new DividerItemDecoration(getContext(), 1));
    rv_city.setHasFixedSize(true);
    rv_city.addOnItemTouchListener(new AreaItemClickListener(this));
    // Each call builds a new popup and replaces areaDialog, so the sort tap shows only the newest
    // one.
    areaDialog = new BubblePopup(getActivity(), inflate);
    sp = getContext().getSharedPreferences("location", 0);
    editor = sp.edit();
    // City and saved area are read before the request; AreaCallback receives the list view and the
    // initial flag along with this fragment.
    city_id = sp.getString("city_id", "");
    area = sp.getString("area", "");
    OkGo.post("https://api.shop.example/index.php/app/index/area")
            .params("city_id", city_id)
            .execute(new AreaCallback(this, rv_city, initial));
  }

  /**
   * Requests the shop categories with no parameters; CateCallback gets this fragment.
   */
  final void loadShopCategories() {
    OkGo.post("https://api.shop.example/index.php/app/index/shop_cat")
            .execute(new CateCallback(this));
  }


  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(RefreshEvent refreshEvent) {
    SharedPreferences sp;
    sp = getContext().getSharedPreferences("location", 0);
    city_id = sp.getString("city_id", "");
    SharedPreferences.Editor editor = sp.edit();
    // Clearing the saved area with a synchronous commit means showAreaDialog, which reads the same
    // preferences next, sees it empty.
    editor.putString("area_id", "");
    editor.putString("area", "");
    editor.commit();
    showAreaDialog(false);
  }

  @Override
  public void onDestroyView() {
    // Balances the register in onCreateView, so a recreated view can register again.
    EventBus.getDefault().unregister(this);
    super.onDestroyView();
  }

  @OnClick({R.id.layout_sort, R.id.layout_search})
  public void onViewClicked(View view) {
    if (view.getId() == R.id.layout_sort) {
      // The sort tap does nothing until showAreaDialog has built a popup.
      if (areaDialog != null) {
        // Shown below the address text on a black bubble that fades in and out.
        areaDialog.anchorView(text_address)
                .bubbleColor(Color.parseColor("#000000"))
                .gravity(Gravity.BOTTOM)
                .showAnim(new com.flyco.animation.FadeEnter.FadeEnter())
                .dismissAnim(new com.flyco.animation.FadeExit.FadeExit())
                .show();
      }
    } else if (view.getId() == R.id.layout_search) {
      Intent intent = new Intent(getActivity(), SearchStoreTuansActivity.class);
      startActivity(intent);
    }

  }

  /**
   * Keeps visited pages added and only hides them, like the adapter in NewThirdFragment. It uses a
   * plain commit, which throws if it runs after the host's state was saved. getPageTitle indexes
   * titles by page position, so titles needs an entry for every fragment.
   */
  class FragmentAdapter extends FragmentPagerAdapter {
    FragmentManager fragmentManager;

    public FragmentAdapter(FragmentManager fragmentManager) {
      super(fragmentManager);
      this.fragmentManager = fragmentManager;
    }

    @Override
    public int getCount() {
      return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
      return fragments.get(position);
    }

    public Fragment showPage(ViewGroup container, int position) {
      Fragment f = (Fragment) super.instantiateItem(container, position);
      fragmentManager.beginTransaction().show(f).commit();
      return f;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      return showPage(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      Fragment f = fragments.get(position);
      fragmentManager.beginTransaction().hide(f).commit();
    }
  }
}
