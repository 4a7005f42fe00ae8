/*
 * Publishes the picked coordinates as a MapPickedEvent and closes the map screen. If no tap has
 * happened, the activity's current latitude and longitude values are sent.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

import jason.alvin.xlxmall.bean.address.MapPickedEvent;

/**
 * 确认按钮监听器
 */
class EnterMapConfirmListener implements View.OnClickListener {
    final EnterMapActivity activity;

    EnterMapConfirmListener(EnterMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new MapPickedEvent(activity.latitude, activity.longitude));
        activity.finish();
    }
}
