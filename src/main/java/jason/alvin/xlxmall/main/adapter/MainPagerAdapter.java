/*
 * A named subclass of FragmentListAdapter that passes the manager and fragment list straight
 * through and adds no behaviour of its own.
 */
package jason.alvin.xlxmall.main.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * Pager of the five main tabs; pages are hidden and shown, never rebuilt (see FragmentListAdapter).
 */
public class MainPagerAdapter extends FragmentListAdapter {
    public MainPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
