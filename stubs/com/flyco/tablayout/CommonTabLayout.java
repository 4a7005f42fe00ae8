// Stand-in for FlycoTabLayout's CommonTabLayout: tabs with a title and an icon that switches with the selection.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

public class CommonTabLayout extends TabStrip {
    private ArrayList<? extends CustomTabEntity> tabData = new ArrayList<>();

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * An empty list only clears the tabs here, while FlycoTabLayout's CommonTabLayout throws
     * IllegalStateException for a null or empty list.
     */
    public void setTabData(ArrayList<? extends CustomTabEntity> tabData) {
        this.tabData = tabData;
        removeAllViews();
        for (CustomTabEntity entity : tabData) {
            addTab(entity.getTabTitle());
        }
        setCurrentTab(currentTab);
    }

    @Override
    public void setCurrentTab(int position) {
        super.setCurrentTab(position);
        for (int i = 0; i < getChildCount() && i < tabData.size(); i++) {
            CustomTabEntity entity = tabData.get(i);
            int icon = i == position ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            ((TextView) getChildAt(i)).setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        }
    }
}
