/*
 * Opens HotelDetailActivity for a tapped search result, passing the hotel's id along with the stay
 * details the search screen holds: check-in and check-out times, guest count, and their display
 * strings.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import jason.alvin.xlxmall.model.Hotel;

class HotelSearchItemClickListener extends OnItemClickListener {
    final HotelSearchActivity activity;

    HotelSearchItemClickListener(final HotelSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSimpleItemClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int n) {
        final Intent intent = new Intent(this.activity, HotelDetailActivity.class);
        // Position n indexes hotelList, so the adapter has to show that same list, which is how
        // HotelSearchCallback sets it up.
        intent.putExtra("hotel_id", ((Hotel.HotelList.Data) this.activity.hotelList.get(n)).hotel_id);
        intent.putExtra("enterTime", this.activity.enterTime);
        intent.putExtra("exitTime", this.activity.exitTime);
        intent.putExtra("liveNumber", this.activity.liveNumber);
        intent.putExtra("enterTime_show", this.activity.enterTimeShow);
        intent.putExtra("exitTime_show", this.activity.exitTimeShow);
        this.activity.startActivity(intent);
    }
}
