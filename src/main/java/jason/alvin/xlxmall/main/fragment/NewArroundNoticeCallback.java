/*
 * Shows the notice response in NewArroundFragment's marquee. On status 200 it collects each notice
 * title, hides the notice bar when there are none, installs a new MarqueeAdapter with the titles
 * and starts flipping. Other statuses and parse errors leave the bar as it was.
 */
package jason.alvin.xlxmall.main.fragment;

import android.view.View;

import com.google.gson.Gson;

import jason.alvin.xlxmall.main.adapter.MarqueeAdapter;
import jason.alvin.xlxmall.model.Home;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 附近的公告跑马灯；没有公告时隐藏公告栏。
 */
class NewArroundNoticeCallback extends com.lzy.okgo.callback.StringCallback {
    final NewArroundFragment fragment;

    NewArroundNoticeCallback(NewArroundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Home.NoticeList model = new Gson().fromJson(s, Home.NoticeList.class);
            if (model.status == 200) {
                List<String> titles = new ArrayList<>();
                for (int i = 0; i < model.list.size(); i++) {
                    titles.add(model.list.get(i).title);
                }
                // An empty list hides the bar with GONE, but the marquee below is still given its
                // (empty) data and started.
                fragment.layNotice.setVisibility(titles.size() > 0 ? View.VISIBLE : View.GONE);
                MarqueeAdapter marqueeFactory = new MarqueeAdapter(fragment.getContext());
                marqueeFactory.setData(titles);
                // Every response installs a new factory, which replaces the previous titles
                // instead of adding to them.
                fragment.marqueeView.setMarqueeFactory(marqueeFactory);
                fragment.marqueeView.startFlipping();
            }
        } catch (Exception e) {
        }
    }
}
