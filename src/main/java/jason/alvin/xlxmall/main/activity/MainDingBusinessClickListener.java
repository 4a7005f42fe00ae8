/*
 * Item-click handler for the business list that selects the tapped business as a filter and
 * reloads the shop list from its first page.
 */
package jason.alvin.xlxmall.main.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

class MainDingBusinessClickListener extends OnItemClickListener {
  final MainDingActivity mainDingActivity;

  MainDingBusinessClickListener(MainDingActivity target) {
    this.mainDingActivity = target;
  }

  @Override
  public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
    mainDingActivity.businessId = mainDingActivity.businessList.get(position).business_id;
    mainDingActivity.businessAdapter.setPosition(position);
    // Page goes back to 1 so the reload starts a fresh listing for the new business instead of
    // continuing the previous filter's pagination.
    mainDingActivity.page = 1;
    mainDingActivity.loadShopList();
  }
}
