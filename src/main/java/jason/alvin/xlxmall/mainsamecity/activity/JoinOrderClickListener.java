/*
 * Handles the join button on the detail screen, with repeated taps throttled by its base class. It
 * reads the saved login token and stops with a login prompt when there is none. Otherwise it packs
 * the detail fields that PinDetailCallback stored on the activity into order parameters and opens
 * SubmitPinTuanOrderActivity with flag 1.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import jason.alvin.xlxmall.callback.ThrottledClickListener;
import jason.alvin.xlxmall.maingroupbuy.activity.SubmitPinTuanOrderActivity;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.utils.ToastUtils;

/**
 * 参加点击事件
 *
 */
class JoinOrderClickListener extends ThrottledClickListener {

    final PinTuanDetailActivity activity;

    JoinOrderClickListener(PinTuanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View v) {
        final SharedPreferences preferences = activity.getSharedPreferences("user", Context.MODE_PRIVATE);
        // A missing authcode falls back to the empty string, which the check below treats as not
        // logged in.
        activity.token = preferences.getString("authcode", "");
        if ("".equals(activity.token)) {
            ToastUtils.show(activity, "请先登录！");
        } else {
            Order.PinTuanOrderParams orderParams = new Order.PinTuanOrderParams();
            // limitnumber takes tuan.xiangou and remain_num takes tuan.num, both as
            // PinDetailCallback stored them.
            orderParams.limitnumber = activity.pageState;
            orderParams.remain_num = activity.remain_num;
            // money is the pin_price text from the detail response, so this step needs the detail
            // loaded; for example "29.9" becomes 29.9f.
            orderParams.price = Float.parseFloat(activity.money);
            orderParams.tcy_id = activity.tcy_id;
            orderParams.tuan_id = activity.tuan_id;
            orderParams.title = activity.detailId;
            Intent intent1 = new Intent(activity, SubmitPinTuanOrderActivity.class);
            intent1.putExtra("bean", orderParams);
            intent1.putExtra("flag", 1);
            activity.startActivity(intent1);
        }
    }
}
