/*
 * Each tab view gets its own instance holding a fixed index, so a click forwards that index to the
 * layout's onTabClick.
 */
package jason.alvin.xlxmall.widge;

import android.view.View;

/**
 * A tap on one tab of a SlideTabLayout.
 */
class SlideTabClickListener implements View.OnClickListener {
    final SlideTabLayout layout;
    private final int index;

    SlideTabClickListener(SlideTabLayout layout, int index) {
        this.layout = layout;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        layout.onTabClick(index);
    }
}
