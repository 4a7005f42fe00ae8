/*
 * Applies a tapped business filter: it stores that business_id, marks the row through setPosition,
 * resets page to 1 and reloads the group-buy list.
 */
package jason.alvin.xlxmall.main.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import jason.alvin.xlxmall.model.Business;

class PinTuanBusinessClickListener extends OnItemClickListener {
  final NewPinTuanFragment fragment;

  PinTuanBusinessClickListener(NewPinTuanFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
    // position indexes businessList directly.
    fragment.business_id = ((Business.Data) fragment.businessList.get(position)).business_id;
    fragment.businessAdapter.setPosition(position);
    fragment.page = 1;
    fragment.loadHomeList();
  }
}
