/*
 * Applies a sort choice. It reads the tapped entry's type from sortList, where position must match
 * the adapter's order. It then resets pageNum to 1 so the reply replaces the list, closes the
 * filter popup, and reloads with the new type.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/***************************************  排序弹窗监听  *************************************************/

class WalletDetailSortClickListener extends OnItemClickListener {
    WalletDetailSortClickListener(WalletDetailActivity activity) {
        this.activity = activity;
    }

    private final WalletDetailActivity activity;

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        activity.pageNum = 1;
        activity.type = activity.sortList.get(position).type;
        activity.filterDialog.dismiss();

        activity.loadDetails();
    }
}
