/*
 * Single-selection handler for the pay way list. A tap clears every check flag, checks the tapped
 * entry, stores its payway_id as the selection, and redraws the whole list.
 */
package jason.alvin.xlxmall.widge;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

class PaywayItemClickListener extends OnItemClickListener {
   final PayPasswordDialog outer;

   PaywayItemClickListener(PayPasswordDialog outer) {
      this.outer = outer;
   }

   @Override
   public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
      for (int i = 0; i < outer.payways.size(); i++) {
         outer.payways.get(i).setIscheck(false);
      }
      // position is used directly as the index into payways, so it must fall within the list.
      outer.payways.get(position).setIscheck(true);
      outer.selectedPaywayId = outer.payways.get(position).payway_id;
      adapter.notifyDataSetChanged();
   }
}
