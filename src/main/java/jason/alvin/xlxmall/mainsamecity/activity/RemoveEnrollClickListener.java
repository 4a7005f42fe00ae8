/*
 * Child-click handler on the enrollment list that asks for confirmation before a participant is
 * removed.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.SameCity;

class RemoveEnrollClickListener extends OnItemChildClickListener {
    final SameCityDetailActivity activity;

    RemoveEnrollClickListener(SameCityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the btnOut child reacts; clicks on any other child do nothing.
        if (view.getId() == R.id.btnOut) {
            // actionType 2 and selectedPosition are stored before the shared applyTipsDialog
            // opens, and the dialog text names the enrollee at that position.
            this.activity.actionType = 2;
            this.activity.selectedPosition = position;
            this.activity.applyTipsDialog.showTips("V聚提示", "确定要把 " + ((SameCity.YueDetail.Data.Enroll) this.activity.enrollList.get(position)).nickname + " 移出此次约会吗？");
        }
    }
}
