/*
 * Fills the same-city notice marquee from a notice-list response. On status 200 the titles are
 * collected, and the notice bar is shown only when there is at least one. A new marquee adapter is
 * then built, started and given a click listener that holds the parsed list.
 * NoticeMarqueeClickListener reaches the fragment through this callback's field.
 */
package jason.alvin.xlxmall.main.fragment;

import android.view.View;

import com.google.gson.Gson;

import jason.alvin.xlxmall.main.adapter.MarqueeAdapter;
import jason.alvin.xlxmall.model.Home;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 同城约的公告
 */
class SameCityNoticeCallback extends com.lzy.okgo.callback.StringCallback {
    final NewSameCityFragment fragment;

    SameCityNoticeCallback(NewSameCityFragment newSameCityFragment) {
        this.fragment = newSameCityFragment;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Home.NoticeList model = new Gson().fromJson(s, Home.NoticeList.class);
            if (model.status == 200) {
                // The title list is cleared first so a repeat load does not stack titles from
                // earlier responses.
                fragment.titleList.clear();
                if (model.list.size() > 0) {
                    fragment.layNotice.setVisibility(View.VISIBLE);
                    for (int i = 0; i < model.list.size(); i++) {
                        fragment.titleList.add(model.list.get(i).title);
                    }
                } else {
                    fragment.layNotice.setVisibility(View.GONE);
                }
                // A new adapter is built even for an empty list, so the old marquee titles are
                // always replaced.
                MarqueeAdapter marqueeFactory = new MarqueeAdapter(fragment.getContext());
                marqueeFactory.setData(fragment.titleList);
                fragment.marqueeView.setMarqueeFactory(marqueeFactory);
                fragment.marqueeView.startFlipping();
                marqueeFactory.setOnItemClickListener(new NoticeMarqueeClickListener(this, model));
            } else {
                ToastUtils.show(fragment.getActivity(), model.msg);
            }
        } catch (Exception e) {

        }
    }

    }
