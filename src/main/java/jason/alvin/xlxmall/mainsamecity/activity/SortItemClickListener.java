/*
 * Handles a top-level category tap in PinTuanActivity. It shows that category's sub-categories,
 * highlights it, and records selectedIndex and cate_id. No list reload happens here.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;
import android.widget.AdapterView;

class SortItemClickListener implements AdapterView.OnItemClickListener {
    final PinTuanActivity activity;

    SortItemClickListener(PinTuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.showSecSort(activity.allSortData.get(position).secdata);
        activity.mainAdapter.setSelectItem(position);
        // selectedIndex has to be updated because SecondSortItemClickListener reads sub-categories
        // through it.
        activity.selectedIndex = position;
        activity.cate_id = activity.allSortData.get(position).cate_id;
        activity.mainAdapter.notifyDataSetChanged();
    }
}
