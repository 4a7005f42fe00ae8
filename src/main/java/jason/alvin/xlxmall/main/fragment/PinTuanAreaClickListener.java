/*
 * Applies an area picked in the area dialog. It closes the dialog, shows the area name, stores its
 * area_id, resets page to 1 and business_id to "0", and reloads the business, group-buy and hot
 * lists. The fields are set before the three loads start.
 */
package jason.alvin.xlxmall.main.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import jason.alvin.xlxmall.model.Area;

class PinTuanAreaClickListener extends OnItemClickListener {
  final NewPinTuanFragment fragment;

  PinTuanAreaClickListener(NewPinTuanFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
    fragment.areaDialog.dismiss();
    fragment.txArea.setText(((Area.Data) fragment.areaList.get(position)).area_name);
    fragment.area_id = ((Area.Data) fragment.areaList.get(position)).area_id;
    fragment.page = 1;
    fragment.business_id = "0";
    fragment.loadBusinessList();
    fragment.loadHomeList();
    fragment.loadHotPinList();
  }
}
