/*
 * Click handler for a product row's reduce button. It passes the row's section and in-section
 * position to the adapter's clickListener with action code "2", and is skipped when no listener is
 * set.
 */
package jason.alvin.xlxmall.maingroupbuy.adaper;

import android.view.View;

class FoodReduceClickListener implements View.OnClickListener  {
    final FoodSortAdapter outer;
    final int position;
    final int section;

    /**
     * i is the section and j the position within that section.
     */
    FoodReduceClickListener(FoodSortAdapter sectionedlistadapter, int i, int j) {
        outer = sectionedlistadapter;
        section = i;
        position = j;
    }

    @Override
    public void onClick(View view) {
        if (outer.clickListener != null)
            outer.clickListener.onResult(section, position, "2");
    }
}
