/*
 * Checks the address form before sending it. findFirstEmptyField returns -1 when every field is
 * filled and the index of the first empty one otherwise. That index picks the matching hint from
 * emptyHints for the toast.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

import jason.alvin.xlxmall.callback.ThrottledClickListener;
import jason.alvin.xlxmall.utils.ToastUtils;

/**
 * 确定按钮的点击事件监听
 */
class AddressAddEditSubmitClickListener extends ThrottledClickListener {
    AddressAddEditSubmitClickListener(Address_Add_EditActivity activity) {
        super();
        this.activity = activity;
    }

    private final Address_Add_EditActivity activity;

    @Override
    public void onSafeClick(View view) {
        if(activity.findFirstEmptyField() == -1) {
            // flag Add creates a new address; Edit updates the one being edited.
            if(activity.flag == Address_Add_EditActivity.Add) {
                activity.submitAdd();
            } else {
                activity.submitEdit();         // 保存数据
            }
        } else {
            // findFirstEmptyField runs a second time here, so its indices must line up one-to-one
            // with emptyHints.
            ToastUtils.show(activity, activity.emptyHints[activity.findFirstEmptyField()]);
        }
    }
}
