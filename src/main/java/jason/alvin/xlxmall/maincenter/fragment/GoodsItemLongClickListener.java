/*
 * On a long press, remembers the row in selectedPosition and shows the confirm dialog.
 * GoodsDeleteCallback later removes that row from goodsList and resets the selection to -1.
 */
package jason.alvin.xlxmall.maincenter.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;

class GoodsItemLongClickListener extends OnItemLongClickListener {

    final CollectionGoodsFragment fragment;

    GoodsItemLongClickListener(CollectionGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSimpleItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.selectedPosition = position;
        fragment.confirmDialog.show();
    }
}
