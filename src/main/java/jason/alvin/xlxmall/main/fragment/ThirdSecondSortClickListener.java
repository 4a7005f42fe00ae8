/*
 * Applies a tapped second-level category. It highlights the row, sets the dropdown tab text,
 * stores the row's cate_id as the filter, closes the menu and reloads from page 1.
 */
package jason.alvin.xlxmall.main.fragment;

import android.view.View;
import android.widget.AdapterView;

class ThirdSecondSortClickListener implements AdapterView.OnItemClickListener {
    ThirdSecondSortClickListener(ThirdFragment fragment) {
        this.fragment = fragment;
    }

    final ThirdFragment fragment;

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        fragment.classifyMoreAdapter.setSelectItem(i);
        fragment.classifyMoreAdapter.notifyDataSetChanged();

        String showText;
        // Row 0 shows the first menu title instead of a category name, but its cate_id is still
        // read from secdata.get(0) below.
        if (i == 0) {
            showText = fragment.menuTitles[0];
        } else {
            // selectedSortIndex, set by ThirdSortItemClickListener, chooses which top-level
            // category's subcategories are indexed.
            showText = fragment.sortList.get(fragment.selectedSortIndex).secdata.get(i).cate_name;
        }
        fragment.mDropDownMenu.setTabText(showText);
        fragment.cate_id = fragment.sortList.get(fragment.selectedSortIndex).secdata.get(i).cate_id;
        fragment.mDropDownMenu.closeMenu();
        fragment.page = 1;
        fragment.loadTuanList();
    }
}
