/*
 * Hosts five same-city order tabs of one type in a ViewPager with a sliding tab strip. initView
 * builds one OrderSameCityDoubleFragment per title, passing status i - 1, so the tabs carry
 * statuses -1 through 3 in title order. It hands them to a FragmentPagerAdapter on the child
 * fragment manager. That adapter shows pages as they are instantiated and hides them instead of
 * detaching them, and the offscreen limit equals the tab count, so all five children stay alive.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;

import jason.alvin.xlxmall.R;

import java.util.ArrayList;
import java.util.List;

public class OrderSameCityParentFragment extends Fragment {
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Title order fixes each tab's status: index 0 gets -1 and index 4 gets 3.
     */
    private final String[] titles = {"全部", "进行中","审核中", "已结束", "退款/售后"};
    private List<Fragment> fragments = new ArrayList<>();
    private Context context;
    private int type;
    private boolean pendingLoad = true;
    private boolean loaded = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (pendingLoad && getUserVisibleHint() && !loaded) {

        }
    }

    /**
     * type is kept in the arguments and read back in initView. context is not kept, so after
     * recreation initView falls back to the activity.
     */
    public static OrderSameCityParentFragment newInstance(int type, Context context) {
        OrderSameCityParentFragment orderMainFragment = new OrderSameCityParentFragment();
        orderMainFragment.type = type;
        orderMainFragment.context = context;
        Bundle args = new Bundle();
        args.putInt("type", type);
        orderMainFragment.setArguments(args);
        return orderMainFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_order_same_city, null);
        ButterKnife.bind(this, rootView);
        pendingLoad = true;
        initView();
        return rootView;
    }

    private void initView() {
        // A limit of 5 with five pages keeps every page within range of any selected tab, so
        // switching tabs never recreates a child.
        viewPager.setOffscreenPageLimit(titles.length);
        if (getArguments() != null) {
            type = getArguments().getInt("type", type);
        }
        if (context == null) {
            context = getActivity();
        }
        fragments.clear();
        for (int i = 0; i < titles.length; i++) {
            // Children are appended on every initView call. The list is cleared first, so a
            // recreated view does not double the list and the page count.
            fragments.add(OrderSameCityDoubleFragment.newInstance(i - 1, context, type));
        }
        // The child fragment manager ties the tab fragments to this fragment rather than to the
        // activity.
        viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager()));
        tabLayout.setViewPager(viewPager);
        tabLayout.setCurrentTab(0);
        tabLayout.setOnTabSelectListener(new SameCityTabSelectListener(this));
    }

    /**
     * Serves pages from the enclosing fragment's list, so its count and pages follow that list.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {
        FragmentManager fragmentManager;

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
            this.fragmentManager = fm;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return instantiateAndShow(container, position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {

            // position indexes titles directly, so the fragments list must not grow past
            // titles.length. initView keeps the two the same size.
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        public Fragment instantiateAndShow(ViewGroup container, int position) {
            // super.instantiateItem reuses a fragment already in the manager under this page's
            // tag, or adds the one from getItem. The extra show transaction undoes an earlier hide
            // from destroyItem.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragmentManager.beginTransaction().show(fragment).commit();
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // pages are only hidden, not destroyed
            Fragment fragment = fragments.get(position);
            // Skipping super.destroyItem leaves the fragment attached with its view and loaded
            // list, so coming back to the tab only needs the show in instantiateAndShow.
            fragmentManager.beginTransaction().hide(fragment).commit();

        }
    }
}
