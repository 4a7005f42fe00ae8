/*
 * Item-touch handler for MenuDialog's grid. It passes the tapped position to the owner's
 * MenuSelectListener and then dismisses the dialog. owner.listener is dereferenced directly, so it
 * must be set before a tap.
 */
package jason.alvin.xlxmall.widge;

import android.app.Dialog;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

class MenuItemClickListener extends OnItemClickListener {
    final MenuDialog owner;
    private final Dialog dialog;

    MenuItemClickListener(MenuDialog owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, final int position) {
        owner.listener.onMenuItemSelected(position);
        dialog.dismiss();

    }
}
