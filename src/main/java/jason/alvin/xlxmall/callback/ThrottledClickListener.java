/*
 * Click listener that passes a click on to onSafeClick only when more than 2000 ms have gone by
 * since the last click it accepted. Each instance keeps its own last-click time, so separate
 * listeners throttle independently.
 */
package jason.alvin.xlxmall.callback;

import android.view.View;

import java.util.Calendar;

public abstract class ThrottledClickListener implements View.OnClickListener {

    public static final int CLICK_INTERVAL_MILLIS = 2000; // 设置点击间隔时间
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // The comparison is strictly greater, so a click exactly 2000 ms after the last accepted
        // one is dropped. Dropped clicks do not reset the timer. Starting from 0, the first click
        // passes.
        if (currentTime - lastClickTime > CLICK_INTERVAL_MILLIS) {
            lastClickTime = currentTime;
            onSafeClick(v);
        }
    }

    public abstract void onSafeClick(View v);
}
