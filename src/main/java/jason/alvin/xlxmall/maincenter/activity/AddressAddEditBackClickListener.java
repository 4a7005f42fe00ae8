/*
 * Sends the toolbar back tap on the address add/edit screen to the activity's own onBackPressed,
 * so it behaves the same as the system back key.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

/***************************************  监听函数  *************************************************/

/**
 * 返回按钮的点击事件监听
 */
class AddressAddEditBackClickListener implements View.OnClickListener {
    AddressAddEditBackClickListener(Address_Add_EditActivity activity) {
        this.activity = activity;
    }

    private final Address_Add_EditActivity activity;

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
