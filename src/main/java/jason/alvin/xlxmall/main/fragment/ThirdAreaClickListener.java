package jason.alvin.xlxmall.main.fragment;

import android.view.View;
import android.widget.AdapterView;

/**
 * Handles an area click: it sets area_id, reloads that area's districts and reloads stores from
 * page 1.
 */
class ThirdAreaClickListener implements AdapterView.OnItemClickListener {
    ThirdAreaClickListener(ThirdFragment fragment) {
        this.fragment = fragment;
    }

    final ThirdFragment fragment;

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        fragment.leftAdapter.setCheckedPosition(i);
        fragment.area_id = fragment.areaList.get(i).area_id;
        fragment.mDropDownMenu.closeMenu();
        // The old area's district no longer applies, so the stores are asked for the whole area.
        fragment.business_id = "";
        fragment.loadBusinesses();

        // Page 1 makes the store callback clear and replace the list.
        fragment.page = 1;
        fragment.loadTuanList();
    }
}
