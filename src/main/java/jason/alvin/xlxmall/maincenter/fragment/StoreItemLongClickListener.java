/*
 * A long press records the pressed row as selectedPosition and shows the confirm dialog; the
 * delete reply later reads that recorded index to remove the row.
 */
package jason.alvin.xlxmall.maincenter.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;

class StoreItemLongClickListener extends OnItemLongClickListener {
    final CollectionStoreFragment storeFragment;

    StoreItemLongClickListener(CollectionStoreFragment storefragment) {
        this.storeFragment = storefragment;
    }

    @Override
    public void onSimpleItemLongClick(BaseQuickAdapter baseadapter, View view, int i) {
        storeFragment.selectedPosition = i;
        storeFragment.confirmDialog.showDialog();
    }
}
