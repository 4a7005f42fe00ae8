/*
 * Single-choice selection for the hotel payment list. The tapped item's payway_id becomes the
 * activity's payCode, which the pay button and submit callbacks read later.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

class HotelPaywayItemClickListener extends OnItemClickListener {

    final SubmitHotelOrderActivity hotelActivity;

    HotelPaywayItemClickListener(SubmitHotelOrderActivity activity) {
        this.hotelActivity = activity;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Clearing every item before checking the tapped one leaves exactly one item checked.
        for (int i = 0; i < hotelActivity.paywayList.size(); i++) {
            hotelActivity.paywayList.get(i).setIscheck(false);
        }
        hotelActivity.paywayList.get(position).setIscheck(true);
        hotelActivity.payCode = hotelActivity.paywayList.get(position).payway_id;
        // A full refresh is needed because the row checked before could be anywhere in the list.
        adapter.notifyDataSetChanged();
    }
}
