/*
 * Opens the hotel detail screen for a tapped list row. It passes the hotel id together with the
 * stay times, their display forms and the guest count that the list activity currently holds.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import jason.alvin.xlxmall.model.Hotel;

class HotelListItemClickListener extends OnItemClickListener {
    final HotelListActivity activity;

    HotelListItemClickListener(HotelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent_hotel = new Intent(activity, HotelDetailActivity.class);
        // position indexes hotelList directly, so the adapter's rows must be in the same order as
        // hotelList.
        intent_hotel.putExtra("hotel_id", ((Hotel.HotelList.Data) activity.hotelList.get(position)).hotel_id);
        // The activity's current search values are passed on unchanged as extras.
        intent_hotel.putExtra("enterTime", activity.enterTime);
        intent_hotel.putExtra("exitTime", activity.exitTime);
        intent_hotel.putExtra("enterTime_show", activity.enterTimeShow);
        intent_hotel.putExtra("exitTime_show", activity.exitTimeShow);
        intent_hotel.putExtra("liveNumber", activity.liveNumber);
        activity.startActivity(intent_hotel);
    }
}
