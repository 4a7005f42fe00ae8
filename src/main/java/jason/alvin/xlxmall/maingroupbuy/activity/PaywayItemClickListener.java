/*
 * Makes the payment-method list single-choice: the tapped row is checked, every other row is
 * unchecked, and its payway_id becomes the activity's payCode, which the submit callbacks route
 * on. For example, tapping position 2 of four rows leaves only row 2 checked, and the whole
 * adapter is then redrawn.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import jason.alvin.xlxmall.model.PaywayCheck;

class PaywayItemClickListener extends OnItemClickListener {
    final InStorePayActivity activity;

    PaywayItemClickListener(InStorePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        for (int i = 0; i < activity.paywayList.size(); i++) {
            if (i == position) {
                ((PaywayCheck) activity.paywayList.get(i)).setIscheck(true);
            } else {
                ((PaywayCheck) activity.paywayList.get(i)).setIscheck(false);
            }
        }
        activity.payCode = ((PaywayCheck) activity.paywayList.get(position)).payway_id;
        adapter.notifyDataSetChanged();
    }
}
