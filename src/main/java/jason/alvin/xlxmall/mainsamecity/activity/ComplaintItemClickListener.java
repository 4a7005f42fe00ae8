/*
 * Stores the tapped row position in ComplaintActivity's selectedIndex and then shows the report
 * confirmation dialog, so the index is already set when the dialog appears.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

class ComplaintItemClickListener extends OnItemClickListener {
    final ComplaintActivity activity;

    ComplaintItemClickListener(ComplaintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        activity.selectedIndex = position;
        activity.reportDialog.show("提示", "确定要举报这个约会吗?");
    }
}
