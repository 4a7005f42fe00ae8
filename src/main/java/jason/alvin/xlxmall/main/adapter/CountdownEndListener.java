package jason.alvin.xlxmall.main.adapter;

import cn.iwgang.countdownview.CountdownView;

import jason.alvin.xlxmall.bean.FilterParams;

import org.greenrobot.eventbus.EventBus;

class CountdownEndListener implements CountdownView.b {
    final HomeAdapter homeAdapter;

    CountdownEndListener(HomeAdapter homeAdapter) {
        this.homeAdapter = homeAdapter;
    }

    @Override
    public void b(CountdownView cv) {
        EventBus.getDefault().post(new FilterParams.DefaultState());
    }
}
