/*
 * Applies a sub-category choice in PinTuanActivity. It highlights the row, labels the menu tab,
 * stores the row's cate_id, closes the menu and reloads from page 1. Sub-categories are read from
 * the top-level category at selectedIndex.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;
import android.widget.AdapterView;

class SecondSortItemClickListener implements AdapterView.OnItemClickListener {
    final PinTuanActivity activity;

    SecondSortItemClickListener(PinTuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.secSortAdapter.setSelectItem(position);
        activity.secSortAdapter.notifyDataSetChanged();
        // Row 0 shows the first tab title instead of its own name, while for example row 2 shows
        // secdata entry 2's cate_name. When row 0 is chosen, cate_id is still taken from it.
        activity.mDropDownMenu.setTabText(position == 0 ? activity.tabTitles[0] :
                activity.allSortData.get(activity.selectedIndex).secdata.get(position).cate_name);
        activity.mDropDownMenu.setTabText(position == 0 ? activity.tabTitles[0] :
                activity.allSortData.get(activity.selectedIndex).secdata.get(position).cate_name);
        activity.cate_id = activity.allSortData.get(activity.selectedIndex).secdata.get(position).cate_id;
        activity.mDropDownMenu.closeMenu();
        activity.page = 1;
        activity.loadPinList();
    }
}
