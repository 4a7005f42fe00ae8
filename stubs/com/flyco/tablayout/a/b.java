// Stand-in for FlycoTabLayout's OnTabSelectListener under its obfuscated name (com.flyco.tablayout.a.b):
// bH = onTabSelect, bI = onTabReselect.
package com.flyco.tablayout.a;

import com.flyco.tablayout.listener.OnTabSelectListener;

public interface b extends OnTabSelectListener {
    void bH(int position);

    void bI(int position);

    @Override
    default void onTabSelect(int position) {
        bH(position);
    }

    @Override
    default void onTabReselect(int position) {
        bI(position);
    }
}
