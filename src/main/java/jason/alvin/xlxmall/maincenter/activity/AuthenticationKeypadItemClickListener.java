/*
 * Drives a numeric keypad that fills six masked code cells. currentIndex points at the last filled
 * cell, or -1 when none is filled. tvList holds the digit text views and imgList the dot images
 * that cover them. Positions 0 to 8 and 10 are digit keys whose labels come from valueList,
 * position 9 does nothing, and position 11 is backspace.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;
import android.widget.AdapterView;

import jason.alvin.xlxmall.utils.ToastUtils;

class AuthenticationKeypadItemClickListener implements AdapterView.OnItemClickListener {
    AuthenticationKeypadItemClickListener(AuthenticationActivity activity) {
        this.activity = activity;
    }

    private final AuthenticationActivity activity;

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
        if (position < 11 && position != 9) { // 点击0~9按钮
            // 判断输入位数
            if (activity.currentIndex >= -1 && activity.currentIndex < 5) {
                // The guard only admits -1 to 4, so at most six digits go in: from 4 the index
                // becomes 5, the sixth cell, and a seventh press is ignored.
                activity.currentIndex = activity.currentIndex + 1;
                activity.tvList.get(activity.currentIndex).setText(activity.valueList.get(position).get("name"));     // 显示内容
                activity.tvList.get(activity.currentIndex).setVisibility(View.INVISIBLE);           // 设置内容为隐藏
                activity.imgList.get(activity.currentIndex).setVisibility(View.VISIBLE);            // 颜色块设置为可见
                ToastUtils.show(activity, "" + activity.currentIndex);
            }
        } else {
            if (position == 11 && activity.currentIndex - 1 >= -1) { // 点击退格键
                // The check currentIndex - 1 >= -1 means currentIndex >= 0, so backspace with
                // nothing entered does nothing. Otherwise it clears the last cell and then steps
                // the index back.
                activity.tvList.get(activity.currentIndex).setText("");       // 删除输入内容
                activity.tvList.get(activity.currentIndex).setVisibility(View.VISIBLE);     // 恢复显示
                activity.imgList.get(activity.currentIndex).setVisibility(View.INVISIBLE);      // 隐藏颜色块
                activity.currentIndex = activity.currentIndex - 1;
            }
        }
    }
}
