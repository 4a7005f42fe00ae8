// Stand-in for FlycoTabLayout's OnTabSelectListener: told which tab the user tapped.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
