/*
 * Builds a four-tab screen in which a tab strip switches the pages of a NoScrollViewPager, and
 * each page is a new SecondItemFragment, all inside a sticky navigation layout under a
 * pull-to-refresh frame. onCreateView inflates the layout, binds the four view fields and only
 * then runs initView, which uses those views. Tab selection, refresh and touch handling go to
 * listener objects, and each of them is given this fragment.
 */
package jason.alvin.xlxmall.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.app.App;
import jason.alvin.xlxmall.main.adapter.FragmentListAdapter;
import jason.alvin.xlxmall.model.TabEntity;
import jason.alvin.xlxmall.widge.NoScrollViewPager;
import jason.alvin.xlxmall.widge.StickyNavLayout;

import java.util.ArrayList;

public class SecondFragmentCopy extends Fragment {

    @BindView(R.id.id_stickynavlayout_indicator) CommonTabLayout tabLayout;
    @BindView(R.id.id_stickynavlayout_viewpager) NoScrollViewPager viewPager;
    @BindView(R.id.stickyNavLayout) StickyNavLayout stickyNavLayout;
    @BindView(R.id.ptr_frame) PtrClassicFrameLayout ptrFrame;

    private Context context;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private FragmentListAdapter pagerAdapter;
    /**
     * The icon arrays are read at the same index as tabTitles. Each must hold at least as many
     * entries as there are titles, or initView throws ArrayIndexOutOfBoundsException.
     */
    private int[] tabIcons = {R.mipmap.ic_launcher, R.mipmap.ic_launcher,
            R.mipmap.ic_launcher, R.mipmap.ic_launcher};
    private int[] tabSelectedIcons = {R.mipmap.ic_launcher, R.mipmap.ic_launcher,
            R.mipmap.ic_launcher, R.mipmap.ic_launcher};
    private String[] tabTitles = {"享美食", "住酒店", "爱玩乐", "全部"};
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private View rootView;

    public static SecondFragmentCopy newInstance() {
        SecondFragmentCopy fragment = new SecondFragmentCopy();
        // The application context comes from App, not from an attached activity, so context is set
        // before the fragment is attached.
        fragment.context = App.getContext();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_second_copy, null);
        // Binding must come before initView, because initView dereferences every bound view field.
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        // onCreateView runs again whenever the view is recreated, while the fragment and these
        // lists survive. Clearing them stops the tabs and pages from doubling to eight.
        tabEntities.clear();
        mFragments.clear();
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i], tabSelectedIcons[i], tabIcons[i]));
        }
        for (int i = 0; i < tabTitles.length; i++) {
            mFragments.add(SecondItemFragment.newInstance());
        }

        // The child fragment manager scopes the page fragments to this fragment, not to the
        // activity.
        pagerAdapter = new FragmentListAdapter(getChildFragmentManager(), mFragments);
        viewPager.setNoScroll(true);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setTabData(tabEntities);
        // Both the tab strip and the pager start at position 0, so the highlighted tab matches the
        // page shown.
        tabLayout.setCurrentTab(0);
        viewPager.setCurrentItem(0);
        tabLayout.setOnTabSelectListener(new CopyTabSelectListener(this));

        // Keys the refresh header's last-update time to this fragment.
        ptrFrame.setLastUpdateTimeRelateObject(this);
        ptrFrame.setPtrHandler(new CopyRefreshHandler(this));

        stickyNavLayout.setOnTouchListener(new CopyTouchListener(this));
    }
}
