/*
 * Handles the two buttons inside a MessageHandleActivity list row by recording the row position
 * and a status code, then showing a confirmation dialog.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import jason.alvin.xlxmall.R;

class MessageHandleItemClickListener extends OnItemChildClickListener {

  final MessageHandleActivity activity;

  MessageHandleItemClickListener(MessageHandleActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // Stored on every child click, including ids other than the two buttons; MessageHandleCallback
    // removes the row at this position.
    activity.position = position;
    // btn_red sets status 2 with a prompt to refuse the cancellation; btn_green sets status 1 with
    // a prompt to confirm it.
    if (view.getId() == R.id.btn_red) {
      activity.status = 2;
      activity.loadingDialog.show("同城约提示", "确定不同意取消该订单吗？");
    } else if (view.getId() == R.id.btn_green) {
      activity.status = 1;
      activity.loadingDialog.show("同城约提示", "确定要取消该订单吗？");
    }
  }
}
