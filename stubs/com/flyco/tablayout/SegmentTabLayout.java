// Stand-in for FlycoTabLayout's SegmentTabLayout: titled tabs that each show their own fragment in a container.
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;

import java.util.ArrayList;

public class SegmentTabLayout extends TabStrip {
    private FragmentManager fragmentManager;
    private ArrayList<Fragment> fragments;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        // Layout attributes only reach LinearLayout here; FlycoTabLayout also reads its tl_
        // styling attributes, such as indicator and text colours, which have no effect in this
        // stub.
        super(context, attrs);
    }

    public void setTabData(String[] titles, FragmentActivity activity, int containerViewId, ArrayList<Fragment> fragments) {
        removeAllViews();
        for (String title : titles) {
            addTab(title);
        }
        this.fragmentManager = activity.getSupportFragmentManager();
        this.fragments = fragments;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.add(containerViewId, fragment);
        }
        transaction.commit();
        setCurrentTab(currentTab);
    }

    @Override
    public void setCurrentTab(int position) {
        super.setCurrentTab(position);
        if (fragments == null) return;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            if (i == position) transaction.show(fragments.get(i));
            else transaction.hide(fragments.get(i));
        }
        transaction.commit();
    }
}
