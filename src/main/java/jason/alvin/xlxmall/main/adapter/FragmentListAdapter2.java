/*
 * Feeds a replaceable raw list of fragments to a ViewPager through FragmentStatePagerAdapter; a
 * null list counts as zero pages. Because getItemPosition always answers POSITION_NONE, each
 * notifyDataSetChanged makes the pager drop and recreate every page.
 */
package jason.alvin.xlxmall.main.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class FragmentListAdapter2 extends FragmentStatePagerAdapter {
    private List fragments;

    public FragmentListAdapter2(FragmentManager fm, List fragments) {
        super(fm);
        this.fragments = fragments;
    }

    /**
     * Only swaps the reference; the pager sees the new list after the caller calls
     * notifyDataSetChanged.
     */
    public void setFragments(List fragments) {
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments == null?null:(Fragment) fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null?0:fragments.size();
    }

    /***
     * 添加此复写方法，让Fragment强制刷新onCreateView
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
