/*
 * Opens the province, city and district picker when the region row is tapped, through
 * ThrottledClickListener's onSafeClick. Each tap builds a new AddressDialog and stores it in the
 * activity's presenter field so the selection callback can dismiss it.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

import jason.alvin.xlxmall.callback.ThrottledClickListener;
import jason.alvin.xlxmall.maincenter.dialog.AddressDialog;

/**
 * 省市区管理器的点击事件监听
 */
class AddressAddEditSelectorClickListener extends ThrottledClickListener {
    AddressAddEditSelectorClickListener(Address_Add_EditActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Package-visible so that AddressSelectedCallback can reach the activity through this
     * listener.
     */
    final Address_Add_EditActivity activity;

    @Override
    public void onSafeClick(View view) {
        activity.presenter = new AddressDialog(activity);
        activity.presenter.setOnAddressSelectListener(new AddressSelectedCallback(this));
        activity.presenter.show();
    }
}
