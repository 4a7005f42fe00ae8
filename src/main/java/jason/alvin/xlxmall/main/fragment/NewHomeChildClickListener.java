/*
 * Routes taps on child views in the home list by view id. The rush-purchase and imgDing views open
 * their activities, and imgSameCity and imgPin post TabSwitchEvent 1 and 0 on EventBus. The
 * goods-sort image opens the store detail for the matching entry of newHome.list.other. Each check
 * is a separate if, so one id reaches one branch.
 */
package jason.alvin.xlxmall.main.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.event.tab.TabSwitchEvent;
import jason.alvin.xlxmall.main.activity.MainDingActivity;
import jason.alvin.xlxmall.main.activity.RushPurchaseActivity;
import jason.alvin.xlxmall.maingroupbuy.activity.GroupBuy_StoreDetailFoodActivity;

import org.greenrobot.eventbus.EventBus;

class NewHomeChildClickListener extends OnItemChildClickListener {
  final NewHomeFragment fragment;

  NewHomeChildClickListener(NewHomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    if (view.getId() == R.id.layAllRush) {
      Intent intent = new Intent(fragment.getActivity(), RushPurchaseActivity.class);
      fragment.startActivity(intent);
    }

    if (view.getId() == R.id.imgDing) {
      Intent intent = new Intent(fragment.getActivity(), MainDingActivity.class);
      fragment.startActivity(intent);
    }

    if (view.getId() == R.id.imgSameCity) {
      EventBus.getDefault().post(new TabSwitchEvent(1));
    }

    if (view.getId() == R.id.imgPin) {
      EventBus.getDefault().post(new TabSwitchEvent(0));
    }

    if (view.getId() == R.id.imgGoodsSort) {
      // Turns the adapter position into an index in list.other by subtracting the rows laid out
      // before them by NewHomeDataCallback: types 5, 2 and 3, plus type 1 when gou.goodslist is
      // non-empty. With goods present, position 6 gives i = 2.
      int i;
      if (fragment.newHome.list.gou.goodslist.size() > 0) {
        i = position - 4;
      } else {
        i = position - 3;
      }
      // An other_shopid of "0" opens nothing; any other value is passed as the "shop_id" extra.
      if (!"0".equals(fragment.newHome.list.other.get(i).other_shopid)) {
        Intent intent = new Intent(fragment.getActivity(), GroupBuy_StoreDetailFoodActivity.class);
        intent.putExtra("shop_id", fragment.newHome.list.other.get(i).other_shopid);
        fragment.startActivity(intent);
      }
    }
  }
}
