/*
 * Opens SameCityDetailActivity for a tapped item on the person screen, passing that item's tcy_id
 * as an extra. The position indexes activity.yueList directly, so that list must be the data of
 * the adapter that was clicked, as the info callback sets it.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import jason.alvin.xlxmall.model.SameCity;

class SameCityPersonItemClickListener extends OnItemClickListener {
    final SameCityPersonActivity activity;

    SameCityPersonItemClickListener(SameCityPersonActivity sameCityPersonActivity) {
        activity = sameCityPersonActivity;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Intent mainIntent = new Intent(activity, SameCityDetailActivity.class);
        mainIntent.putExtra("tcy_id", activity.yueList.get(position).tcy_id);
        activity.startActivity(mainIntent);
    }


}
