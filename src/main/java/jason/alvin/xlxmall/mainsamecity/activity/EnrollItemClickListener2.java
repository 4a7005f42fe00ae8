/*
 * Item-click handler for the enrolled-user list that opens SameCityPersonActivity for the tapped
 * person.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import jason.alvin.xlxmall.model.SameCity;

class EnrollItemClickListener2 extends OnItemClickListener {
    final SameCityDetailActivity activity;

    EnrollItemClickListener2(SameCityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this.activity, SameCityPersonActivity.class);
        // The user_id is read from activity.enrollList at the adapter position, so that list must
        // stay in step with the adapter's data.
        intent.putExtra("user_id", ((SameCity.YueDetail.Data.Enroll) this.activity.enrollList.get(position)).user_id);
        this.activity.startActivity(intent);
    }
}
