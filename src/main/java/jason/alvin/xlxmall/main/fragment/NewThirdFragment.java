/*
 * Hosts a two-page pager and steers it through EventBus. NewPinTuanFragment is the first page and
 * NewSameCityFragment the second. When the fragment becomes visible to the user it posts a
 * LabelHolder("2"). A PositionHolder event moves the pager to the event's position and posts the
 * same label. The page list is built once per instance and reused whenever the view is recreated.
 * The adapter shows and hides child fragments instead of removing them, so visited pages stay
 * attached while this fragment lives.
 */
package jason.alvin.xlxmall.main.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.bean.LabelHolder;
import jason.alvin.xlxmall.bean.PositionHolder;
import jason.alvin.xlxmall.widge.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewThirdFragment extends Fragment {

    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;

    private List<Fragment> fragments = new ArrayList<>();
    private String token;
    private boolean visible = true;
    private boolean dialogShown = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // dialogShown starts false and this class never sets it, so every change of the hint to
        // visible posts the label.
        if (getUserVisibleHint() && !dialogShown) {
            EventBus.getDefault().post(new LabelHolder("2"));
        }
    }

    public NewThirdFragment() {
    }

    public static NewThirdFragment newInstance() {
        NewThirdFragment fragment = new NewThirdFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_third, container, false);
        ButterKnife.bind(this, view);
        // Registered on view creation but unregistered only in onDestroy. A second
        // onCreateView on the same instance keeps the existing registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addressMessage(PositionHolder positionHolder) {
        // position indexes the fragments list, so with the two pages built in initView only 0 and
        // 1 are valid.
        viewPager.setCurrentItem(positionHolder.position);
        EventBus.getDefault().post(new LabelHolder("2"));
    }

    private void initView() {

        // The guard keeps the same two page instances when the view is recreated, instead of
        // appending duplicates that would raise getCount.
        if (fragments.isEmpty()) {
            fragments.add(NewPinTuanFragment.newInstance());
            fragments.add(NewSameCityFragment.newInstance());
        }

        // The child fragment manager makes this fragment the owner of the pages, so they follow
        // its lifecycle rather than the activity's.
        viewPager.setAdapter(new FragmentAdapter(getChildFragmentManager()));
        viewPager.setCurrentItem(0);
    }

    /**
     * Keeps every visited page attached. instantiateItem lets the superclass add or reattach the
     * fragment and then shows it, while destroyItem only hides it.
     */
    private class FragmentAdapter extends FragmentPagerAdapter {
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
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        public Fragment showPage(ViewGroup container, int position) {
            Fragment f = (Fragment) super.instantiateItem(container, position);
            // commitAllowingStateLoss avoids the exception a plain commit raises once the host's
            // state has been saved.
            fragmentManager.beginTransaction().show(f).commitAllowingStateLoss();
            return f;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return showPage(container, position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The fragment is looked up by position in the shared list rather than taken from the
            // object argument.
            Fragment f = fragments.get(position);
            fragmentManager.beginTransaction().hide(f).commitAllowingStateLoss();
        }
    }
}
