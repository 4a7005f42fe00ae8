/*
 * Gives the countdown a remaining-time value for the "end" status. aT returns the milliseconds
 * from now until gou.end_time.
 */
package jason.alvin.xlxmall.main.activity;

import cn.iwgang.countdownview.CountdownView;

import com.blankj.utilcode.util.TimeUtils;

import jason.alvin.xlxmall.model.GroupBuy;

class EndCountdownProvider implements CountdownView.a {

    final RushPurchaseGoodsCallback callback;

    final GroupBuy.RushPurchaseGoodsList data;

    EndCountdownProvider(RushPurchaseGoodsCallback callback, GroupBuy.RushPurchaseGoodsList list) {
        this.callback = callback;
        data = list;
    }

    @Override
    public long aT() {
        // gou.time is the fallback, returned as is when end_time cannot be parsed.
        long time = data.gou.time;
        try {
            time = TimeUtils.string2Millis(data.gou.end_time) - System.currentTimeMillis();
        } catch (Exception e) {

        }
        return time;
    }
}
