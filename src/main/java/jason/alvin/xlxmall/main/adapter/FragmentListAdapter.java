/*
 * Supplies a fixed list of fragments to a ViewPager, but it hides and shows the fragments instead
 * of letting them be detached. Each fragment stays attached to the given FragmentManager with its
 * view intact. getItem and getCount both read the list passed to the constructor, so that list
 * must hold one fragment per page.
 */
package jason.alvin.xlxmall.main.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import java.util.List;

public class FragmentListAdapter extends FragmentPagerAdapter {
    private FragmentManager fragmentManager;
    private List<Fragment> list;
    public FragmentListAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentManager = fm;
        this.list = fragmentList;
    }
    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return showFragment(container, position);
    }

    /**
     * The base call adds or reattaches the fragment for this position; the extra transaction makes
     * sure one hidden by destroyItem becomes visible again. commitAllowingStateLoss lets the
     * commit run even after the host's state was saved, at the cost of not recording it in that
     * saved state.
     */
    public Fragment showFragment(ViewGroup container, int position){
        Fragment fragment = (Fragment) super.instantiateItem(container, position);//这里得到instantiatItem(view,position)实例化好的fragment
        FragmentTransaction ft = fragmentManager.beginTransaction();//获取事务
        ft.show(fragment); //调用事务的show()方法
        ft.commitAllowingStateLoss(); //提交事务
        return fragment;
    }
    /**
     * super.destroyItem is never called, so the base class does not detach the fragment; it is
     * only hidden, and the next instantiateItem at this position shows it again.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = list.get(position);
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.hide(fragment);
        ft.commitAllowingStateLoss();
    }
}
