/*
 * Marks the tapped row of StoreListFragment's header list as selected by passing its position to
 * headerAdapter.setSelected.
 */
package jason.alvin.xlxmall.main.fragment;

import android.view.View;
import android.widget.AdapterView;

class StoreListItemSelectListener implements AdapterView.OnItemClickListener {

    final StoreListFragment fragment;

    StoreListItemSelectListener(StoreListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        fragment.headerAdapter.setSelected(i);
    }
}
