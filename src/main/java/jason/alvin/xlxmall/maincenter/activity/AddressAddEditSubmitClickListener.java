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
        // -1 means no field is empty; any other value indexes hintMessages.
        if(activity.findFirstEmptyField() == -1) {
            // flag 1 means edit mode and runs an update; any other value creates a new address.
            if(activity.flag == 1) {        // 编辑
                activity.submitAdd();
            } else {
                activity.submitEdit();         // 保存数据
            }
        } else {
            ToastUtils.show(activity, activity.emptyHints[activity.findFirstEmptyField()]);
        }
    }
}
