package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.utils.ToastUtils;
import jason.alvin.xlxmall.widge.CallPhoneDialog;

/**
 * An empty store phone means the store details have not loaded or have no tel. A null storePhone
 * is treated the same way.
 */
class StoreInfoClickListener implements android.view.View.OnClickListener {
    final InStorePayActivity activity;

    StoreInfoClickListener(InStorePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.storePhone == null || activity.storePhone.equals("")) {
            ToastUtils.show(activity, activity.getString(R.string.StoreInfoIncomplete));
        } else {
            new CallPhoneDialog(activity, activity.storePhone).show();
        }
    }
}
