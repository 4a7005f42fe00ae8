/*
 * Opens SameCityDetailActivity for the tapped row of StoreDetailSameCityListActivity, passing that
 * row's tcy_id.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import jason.alvin.xlxmall.mainsamecity.activity.SameCityDetailActivity;
import jason.alvin.xlxmall.model.SameCity;

class SameCityItemClickListener extends OnItemClickListener {
  final StoreDetailSameCityListActivity activity;

  SameCityItemClickListener(StoreDetailSameCityListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(activity, SameCityDetailActivity.class);
        // position indexes activity.dataList, the same list the adapter holds after the list
        // callback, so rows and entries line up; each entry is cast to SameCity.YueList.Data.
        intent.putExtra("tcy_id", ((SameCity.YueList.Data) activity.dataList.get(position)).tcy_id);
        activity.startActivity(intent);
    }
}
