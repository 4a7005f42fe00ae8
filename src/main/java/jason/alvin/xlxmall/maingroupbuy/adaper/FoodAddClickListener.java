/*
 * Click handler for a product row's add button. It reports the row's section and in-section
 * position to the FoodSortAdapter's clickListener with action code "1", and does nothing when no
 * listener is set.
 */
package jason.alvin.xlxmall.maingroupbuy.adaper;

import android.view.View;

class FoodAddClickListener implements View.OnClickListener {
    final FoodSortAdapter outer;
    final int position;
    final int section;

    /**
     * Argument order matters: i is the section and j the position within it.
     */
    FoodAddClickListener(FoodSortAdapter sectionedlistadapter, int i, int j) {
        outer = sectionedlistadapter;
        section = i;
        position = j;
    }

    @Override
    public void onClick(View view) {
        if (outer.clickListener != null)
            outer.clickListener.onResult(section, position, "1");
    }
}
