/*
 * Single-choice selection for the combo order payment list. The tapped item's payway_id becomes
 * the activity's payCode, which ComboSubmitCallback branches on.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

class PaywayItemClickListener2 extends OnItemClickListener {
    final SubmitComboFoodsOrderActivity comboActivity;

    PaywayItemClickListener2(SubmitComboFoodsOrderActivity activity) {
        this.comboActivity = activity;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clearing every item before checking the tapped one leaves exactly one item checked.
        for (int i = 0; i < comboActivity.paywayList.size(); i++) {
            comboActivity.paywayList.get(i).setIscheck(false);
        }
        comboActivity.paywayList.get(position).setIscheck(true);
        comboActivity.payCode = comboActivity.paywayList.get(position).payway_id;
        // A full refresh is needed because the row checked before could be anywhere in the list.
        adapter.notifyDataSetChanged();
    }
}
