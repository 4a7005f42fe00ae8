/*
 * Opens SearchStoreTuansActivity from the hotel-select screen when the bound view is clicked,
 * starting it from the activity's own context with no extras.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.content.Intent;
import android.view.View;

import jason.alvin.xlxmall.main.activity.SearchStoreTuansActivity;

class HotelSelectSearchClickListener implements View.OnClickListener {
    final HotelSelectActivity activity;

    HotelSelectSearchClickListener(final HotelSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.startActivity(new Intent(this.activity, SearchStoreTuansActivity.class));
    }
}
