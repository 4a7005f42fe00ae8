/*
 * Long-pressing an address row records its position in the activity and then opens the activity's
 * delete dialog.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;

/**
 * 列表项长按监听器
 */
class AddressListLongClickListener extends OnItemLongClickListener {
    final AddressListActivity activity;

    AddressListLongClickListener(AddressListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSimpleItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Set before showDialog, so selectedIndex already holds the pressed row's adapter position
        // when the dialog opens.
        activity.selectedIndex = position;
        activity.deleteDialog.showDialog();
    }
}
