/*
 * Throttled tap handler that requires a stored authcode and then starts the verification check
 * with argument 0.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;

import jason.alvin.xlxmall.callback.ThrottledClickListener;
import jason.alvin.xlxmall.utils.ToastUtils;

class JoinClickListener extends ThrottledClickListener {
    final SameCityDetailActivity activity;

    JoinClickListener(SameCityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View v) {
        // The token is re-read from the user preferences on each tap; an empty value, including a
        // missing key, stops with a login toast.
        this.activity.token = this.activity.getSharedPreferences("user", 0).getString("authcode", "");
        if ("".equals(this.activity.token)) {
            ToastUtils.show(this.activity, "请先登录！");
        } else {
            this.activity.checkAuthentication(0);
        }
    }
}
