/*
 * On a throttled click, reads the edited name and requests a nickname change only when the name is
 * non-empty and differs from the current nickname.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.callback.ThrottledClickListener;
import jason.alvin.xlxmall.utils.ToastUtils;

/**
 * 保存点击监听器
 */
class ChangeNameSaveClick extends ThrottledClickListener {
    final ChangeNameActivity activity;

    ChangeNameSaveClick(ChangeNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View v) {
        // The text is trimmed before the checks, so " ab " becomes "ab" and a name of only spaces
        // counts as empty. The field is updated even when no request follows.
        activity.name = activity.editName.getText().toString().trim();
        if (!"".equals(activity.name)) {
            // An unchanged name ends the click silently, with no request and no message.
            if (!activity.nickName.equals(activity.name)) {
                activity.changeNickname();
            }
        } else {
            ToastUtils.show(activity, activity.getString(R.string.NameNoNUll));
        }
    }
}
