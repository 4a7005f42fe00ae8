/*
 * Handles a tap in the first-level category column: shows that category's subcategories,
 * highlights the row, and records its cate_id and the index that ThirdSecondSortClickListener
 * later reads. It neither closes the menu nor reloads.
 */
package jason.alvin.xlxmall.main.fragment;

import android.view.View;
import android.widget.AdapterView;

class ThirdSortItemClickListener implements AdapterView.OnItemClickListener {
    ThirdSortItemClickListener(ThirdFragment fragment) {
        this.fragment = fragment;
    }

    final ThirdFragment fragment;

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        fragment.showSecondLevel(fragment.sortList.get(i).secdata);
        fragment.classifyMainAdapter.setSelectItem(i);
        fragment.selectedSortIndex = i;
        fragment.cate_id = fragment.sortList.get(i).cate_id;
        fragment.classifyMainAdapter.notifyDataSetChanged();
    }
}
