/*
 * Subcategory pick. It highlights the row and sets the tab text, then takes cate_id from the
 * category remembered in activity.position. Finally it closes the menu and reloads stores from
 * page 1.
 */
package jason.alvin.xlxmall.main.activity;

import android.view.View;
import android.widget.AdapterView;

class SecondarySortItemClickListener implements AdapterView.OnItemClickListener {
    final OneofSortActivity activity;

    SecondarySortItemClickListener(OneofSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.secondLevelAdapter.setSelectItem(position);
        activity.secondLevelAdapter.notifyDataSetChanged();

        // Row 0 labels the tab with tabNames[0] instead of its own cate_name, but its cate_id is
        // still used below.
        activity.mDropDownMenu.setTabText(position == 0 ?
                activity.tabNames[0] :
                activity.categoryData.get(activity.position).secdata.get(position).cate_name);

        activity.mDropDownMenu.setTabText(position == 0 ?
                activity.tabNames[0] :
                activity.categoryData.get(activity.position).secdata.get(position).cate_name);
        activity.cate_id = activity.categoryData.get(activity.position).secdata.get(position).cate_id;
        activity.mDropDownMenu.closeMenu();
        activity.pageNum = 1;
        activity.loadStores();
    }

}
