/*
 * Top-level category pick. It shows the category's subcategories, highlights the row and records
 * its index and cate_id, without reloading any stores.
 */
package jason.alvin.xlxmall.main.activity;

import android.view.View;
import android.widget.AdapterView;

class PrimarySortItemClickListener implements AdapterView.OnItemClickListener {
    final OneofSortActivity activity;

    PrimarySortItemClickListener(OneofSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.showSecondLevel(activity.categoryData.get(position).secdata);
        activity.firstLevelAdapter.setSelectItem(position);
        // The subcategory handler reads activity.position later to find which category's secdata a
        // tapped sub-row belongs to.
        activity.position = position;
        activity.cate_id = activity.categoryData.get(position).cate_id;
        activity.firstLevelAdapter.notifyDataSetChanged();
    }
}
