/*
 * Applies a tapped district from the middle dropdown column: marks the row checked, stores its
 * business_id as the filter, closes the menu and reloads the list from page 1 through
 * loadTuanList.
 */
package jason.alvin.xlxmall.main.fragment;

import android.view.View;
import android.widget.AdapterView;

class ThirdBusinessClickListener implements AdapterView.OnItemClickListener {
    ThirdBusinessClickListener(ThirdFragment fragment) {
        this.fragment = fragment;
    }

    final ThirdFragment fragment;

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        fragment.centerAdapter.setCheckedPosition(i);
        fragment.business_id = fragment.businessList.get(i).business_id;

        fragment.mDropDownMenu.closeMenu();
        fragment.page = 1;
        fragment.loadTuanList();
    }
}
