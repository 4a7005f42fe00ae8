/*
 * Throttled tap handler for the collect button that requires a login and then toggles collection
 * according to collectFlag.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;

import jason.alvin.xlxmall.callback.ThrottledClickListener;
import jason.alvin.xlxmall.utils.ToastUtils;

class CollectClickListener extends ThrottledClickListener {
    final SameCityDetailActivity activity;

    CollectClickListener(SameCityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View v) {
        // Re-read on every tap with mode 0, so a login made after the activity opened is seen; a
        // missing key yields the empty default.
        this.activity.token = this.activity.getSharedPreferences("user", 0).getString("authcode", "");
        if ("".equals(this.activity.token)) {
            ToastUtils.show(this.activity, "请先登录！");
        } else if ("0".equals(this.activity.collectFlag)) {
            this.activity.collect();
        } else {
            this.activity.cancelCollect();
        }
    }
}
