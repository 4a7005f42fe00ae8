/*
 * Posts a FilterParams.DefaultState event on the default EventBus when a countdown view finishes;
 * onEnd never reads the stored HomeAdapter.
 */
package jason.alvin.xlxmall.main.adapter;

import cn.iwgang.countdownview.CountdownView;

import jason.alvin.xlxmall.bean.FilterParams;

import org.greenrobot.eventbus.EventBus;

class CountdownEndListener implements CountdownView.OnCountdownEndListener {
    final HomeAdapter homeAdapter;

    CountdownEndListener(HomeAdapter homeAdapter) {
        this.homeAdapter = homeAdapter;
    }

    @Override
    public void onEnd(CountdownView cv) {
        EventBus.getDefault().post(new FilterParams.DefaultState());
    }
}
