/*
 * Opens SameCityPersonActivity for the user behind a tapped row of the enrolled-users list,
 * passing that entry's user_id.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 报名用户Item点击监听
 *
 */
class EnrollItemClickListener extends OnItemClickListener {

    final PinTuanDetailActivity activity;

    EnrollItemClickListener(PinTuanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(activity, SameCityPersonActivity.class);
        // position indexes activity.enrolls, which PinDetailCallback also hands to the join
        // adapter, so rows and entries line up.
        intent.putExtra("user_id", activity.enrolls.get(position).user_id);
        activity.startActivity(intent);
    }
}
