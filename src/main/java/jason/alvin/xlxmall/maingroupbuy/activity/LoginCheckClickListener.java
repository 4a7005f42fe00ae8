/*
 * Toggles the goods' collect state on a throttled click, after first checking that a login token
 * is stored.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

import jason.alvin.xlxmall.callback.ThrottledClickListener;
import jason.alvin.xlxmall.utils.ToastUtils;

class LoginCheckClickListener extends ThrottledClickListener {
    final GroupBuy_GoodsDetailActivity activity;
    LoginCheckClickListener(GroupBuy_GoodsDetailActivity activity){
        this.activity = activity;
    }
    @Override
    public void onSafeClick(View v) {
        SharedPreferences spf = activity.getSharedPreferences("user", Activity.MODE_PRIVATE);
        // The authcode is re-read from the "user" preferences on every click and kept in
        // activity.token, so a login made while the screen is open takes effect.
        activity.token = spf.getString("authcode", "");
        if ("".equals(activity.token)) {
            ToastUtils.show(activity, "请先登录！");
        } else {
            // Only storeFlag 0 calls collectGoods; every other value, not just 1, calls
            // cancelCollectGoods.
            if (0 == activity.storeFlag) {
                //收藏
                activity.collectGoods();
            } else {
                //取消收藏
                activity.cancelCollectGoods();
            }

        }
    }
}
