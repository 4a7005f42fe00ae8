/*
 * Single-selection handler for the points list. A tap unchecks every entry, checks the tapped one
 * and redraws the list. Unlike the pay way handler, it records no selected id.
 */
package jason.alvin.xlxmall.widge;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

class PointsItemClickListener extends OnItemClickListener {
   final BuyPopupView outer;

   PointsItemClickListener(BuyPopupView outer) {
      this.outer = outer;
   }

   @Override
   public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
      for (int i = 0; i < outer.payways.size(); i++) {
         outer.payways.get(i).setIscheck(false);
      }
      outer.payways.get(position).setIscheck(true);
      adapter.notifyDataSetChanged();
   }
}
