/*
 * Fills one parent tab with a swipeable strip of six order-list pages. Each page is an
 * OrderMToHome_GroupBuy_ChildFragment that shares this fragment's type and the stored auth code
 * but has its own order status. onCreateView inflates and binds the layout, initView builds the
 * children once and connects the pager to the tab strip, and onDestroyView releases the binding.
 * The inner pager adapter hides pages that scroll away instead of removing them, so each child
 * keeps its view and list while the parent lives.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import jason.alvin.xlxmall.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OrderMToHome_GroupBuyFragment extends Fragment{

    private boolean pendingLoad = false;
    private boolean loaded = false;
    private Context context;
    Unbinder unbinder;
    /**
     * Page titles, paired by index with childFragments; both lists must stay the same length
     * because getCount reads one and getPageTitle the other.
     */
    private List<String> titleList = Arrays.asList("全部", "可配送", "待配送", "配送中", "已完成", "已取消");
    private List<Fragment> childFragments = new ArrayList<>();
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Type passed down to every child page; only newInstance sets it, and it is not stored in the
     * arguments.
     */
    private int status;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(pendingLoad && getUserVisibleHint() && !loaded){
        }
    }

    public static OrderMToHome_GroupBuyFragment newInstance(int status) {
        OrderMToHome_GroupBuyFragment fragment = new OrderMToHome_GroupBuyFragment();
        fragment.status = status;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_slidetab_viewpager, null);
        unbinder = ButterKnife.bind(this, view);
        context = view.getContext();
        initView();
        return view;
    }

    private void initView() {
        // 获取token, 构建数据
        SharedPreferences sp = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        // When no auth code is stored the token is an empty string, which is still passed to every
        // child.
        String token = sp.getString("authcode","");
        // onCreateView can run again on the same instance after its view is destroyed; without
        // this guard the list would grow by six each time and stop matching titleList.
        if (childFragments.isEmpty()) {
        // The order status for each tab follows titleList by index: index 1 "可配送" uses status 5
        // and index 2 "待配送" uses status 1.
        childFragments.add(OrderMToHome_GroupBuy_ChildFragment.newInstance(0, token, status));
        childFragments.add(OrderMToHome_GroupBuy_ChildFragment.newInstance(5, token, status));
        childFragments.add(OrderMToHome_GroupBuy_ChildFragment.newInstance(1, token, status));
        childFragments.add(OrderMToHome_GroupBuy_ChildFragment.newInstance(2, token, status));
        childFragments.add(OrderMToHome_GroupBuy_ChildFragment.newInstance(3, token, status));
        childFragments.add(OrderMToHome_GroupBuy_ChildFragment.newInstance(4, token, status));
        }
        // The child fragment manager keeps the pages nested under this fragment. The adapter must
        // be set before setViewPager, which reads the page titles from it.
        viewPager.setAdapter(new GroupBuyPagerAdapter(getChildFragmentManager()));
        tabLayout.setViewPager(viewPager);
        tabLayout.setCurrentTab(0);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Selecting a tab clears the loaded flag.
                loaded = false;
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views so they are not used after this fragment's view is gone.
        unbinder.unbind();
    }


    /**
     * Pager adapter that serves the prebuilt pages and only hides them when they scroll out of
     * range.
     */
    private class GroupBuyPagerAdapter extends FragmentPagerAdapter {

        FragmentManager fragmentManager;
        public GroupBuyPagerAdapter(FragmentManager fm) {
            super(fm);
            fragmentManager = fm;
        }
        @Override
        public int getCount() {
            return childFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return childFragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return showFragment(container, position);
        }

        public Fragment showFragment(ViewGroup container, int position){
            // super.instantiateItem returns the fragment already held by the manager under this
            // position's tag, or adds the one from getItem. It is then shown because destroyItem
            // may have hidden it earlier.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
            return fragment;
        }

        // 只隐藏, 不销毁页面
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Hides the page instead of detaching it, so its view and loaded list survive. The
            // superclass is not called, so the fragment stays in the manager.
            Fragment fragment = childFragments.get(position);
            fragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();

        }
    }

}
