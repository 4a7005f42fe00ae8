/*
 * Click handler for a product row's quantity text. It forwards the row's section and in-section
 * position to the adapter's clickListener with action code "3", only when a listener is
 * registered.
 */
package jason.alvin.xlxmall.maingroupbuy.adaper;

import android.view.View;

class FoodNumberClickListener implements View.OnClickListener {
    final FoodSortAdapter outer;
    final int position;
    final int section;

    /**
     * i is stored as the section and j as the position, matching the order the adapter passes
     * them.
     */
    FoodNumberClickListener(FoodSortAdapter sectionedlistadapter, int i, int j) {
        outer = sectionedlistadapter;
        section = i;
        position = j;
    }

    @Override
    public void onClick(View view) {
        if (outer.clickListener != null)
            outer.clickListener.onResult(section, position, "3");
    }
}
