/*
 * Throttled handler for the favourite button: it requires a stored login code, then adds or
 * removes the store from favourites according to the activity's storeFlag.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import jason.alvin.xlxmall.callback.ThrottledClickListener;
import jason.alvin.xlxmall.utils.ToastUtils;

class LoginCheckClickListener2 extends ThrottledClickListener {

    final GroupBuy_StoreDetailFoodActivity activity;

    LoginCheckClickListener2(GroupBuy_StoreDetailFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View v) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("user", Context.MODE_PRIVATE);
        // The code is re-read from the "user" preferences on every click, so a login made after
        // the page opened is seen; a missing key gives the "" default and counts as logged out.
        activity.token = sharedPreferences.getString("authcode", "");
        if ("".equals(activity.token)) {
            ToastUtils.show(activity, "请先登录！");
        } else {
            if (activity.storeFlag == 0) {
                // 当前处于未收藏状态
                activity.collectStore();
            } else {
                // 当前处于收藏状态
                activity.cancelCollectStore();
            }
        }
    }
}
