/*
 * Keeps the category highlight in step with the dish list while it scrolls. On each scroll
 * callback it asks sortAdapter for the section of the first visible dish row. The category row
 * with that index is drawn white with the primary text color, and the others are drawn transparent
 * with dark gray text. It shares the activity's enabled flag with CategoryItemClickListener.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.graphics.Color;
import android.widget.AbsListView;
import android.widget.TextView;

import jason.alvin.xlxmall.R;

class MenuListScrollListener implements AbsListView.OnScrollListener {
    final FoodSortLoadCallback owner;

    MenuListScrollListener(FoodSortLoadCallback owner) {
        this.owner = owner;
    }

    /**
     * Scroll state changes need no handling, because only the position matters here.
     */
    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {

        // Right after a category tap has cleared enabled, this pass skips recoloring and sets the
        // flag back, so the tapped row keeps its highlight after the jump.
        if (owner.activity.enabled) {

            for (int i = 0; i < owner.activity.classifyMainlist.getChildCount(); i++) {
                TextView txt = owner.activity.classifyMainlist.getChildAt(i)
                        .findViewById(
                                R.id.mainitem_txt);
                if (i == owner.activity.sortAdapter
                        .getSectionForPosition(firstVisibleItem)) {
                    owner.activity.classifyMainlist.getChildAt(i).setBackgroundColor(
                            Color.rgb(255, 255, 255));
                    txt.setTextColor(owner.activity.getResources().getColor(R.color.colorPrimary));
                } else {
                    // A color value of 0 is fully transparent, so whatever lies behind the row
                    // shows through.
                    owner.activity.classifyMainlist.getChildAt(i).setBackgroundColor(0);
                    txt.setTextColor(owner.activity.getResources().getColor(R.color.colorGrayDark));
                }
            }
        } else {
            owner.activity.enabled = true;
        }

    }
}
