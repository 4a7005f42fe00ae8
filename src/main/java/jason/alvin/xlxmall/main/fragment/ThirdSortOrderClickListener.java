package jason.alvin.xlxmall.main.fragment;

import android.view.View;
import android.widget.AdapterView;

/**
 * Handles a sort order click; the order type is 1-based, so the first row gives orderType 1.
 */
class ThirdSortOrderClickListener implements AdapterView.OnItemClickListener {
    ThirdSortOrderClickListener(ThirdFragment fragment) {
        this.fragment = fragment;
    }

    final ThirdFragment fragment;

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        fragment.sortAdapter.setCheckedPosition(i);
        fragment.orderType = i + 1;
        fragment.mDropDownMenu.closeMenu();

        // The page resets so the reordered results replace the list.
        fragment.page = 1;
        fragment.loadTuanList();
    }
}
