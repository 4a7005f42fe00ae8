/*
 * Handles a tap on the category list by highlighting the tapped row, dimming the others and
 * jumping the dish list to the first row of that category. It clears the activity's enabled flag
 * first, so MenuListScrollListener skips one recolor pass after the jump.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import jason.alvin.xlxmall.R;

class CategoryItemClickListener implements AdapterView.OnItemClickListener {

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // Cleared so the scroll callback that setSelection below causes does not recolor the rows
        // from the list position.
        owner.activity.enabled = false;
        for (int i = 0; i < owner.activity.classifyMainlist.getChildCount(); i++) {
            TextView txt = owner.activity.classifyMainlist.getChildAt(i)
                    .findViewById(R.id.mainitem_txt);

            if (i == position) {
                owner.activity.classifyMainlist.getChildAt(i).setBackgroundColor(
                        Color.rgb(255, 255, 255));
                txt.setTextColor(owner.activity.getResources().getColor(R.color.colorPrimary));
            } else {
                owner.activity.classifyMainlist.getChildAt(i).setBackgroundColor(0);
                txt.setTextColor(owner.activity.getResources().getColor(R.color.colorGrayDark));
            }
        }

        int index = 0;
        // Each earlier section counts its items plus one extra row. Example: tapping position 2
        // after sections of 3 and 5 items gives (3+1)+(5+1) = 10.
        for (int i = 0; i < position; i++) {
            index += owner.activity.sortAdapter
                    .computeSectionItemCount(i) + 1;
        }
        owner.activity.classifyMorelist.setSelection(index);
    }
    final FoodSortLoadCallback owner;

    CategoryItemClickListener(FoodSortLoadCallback owner) {
        this.owner = owner;

    }
}
