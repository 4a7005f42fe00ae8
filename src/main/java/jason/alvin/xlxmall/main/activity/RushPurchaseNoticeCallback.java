/*
 * Turns the notice list response into a scrolling marquee. It rebuilds activity.titles from each
 * notice's title and hides the notice bar when the list is empty. It then installs a new
 * MarqueeAdapter, starts it flipping and sends taps to NoticeMarqueeClickListener with the same
 * parsed list.
 */
package jason.alvin.xlxmall.main.activity;

import android.view.View;

import com.google.gson.Gson;
import com.gongwen.marqueen.MarqueeFactory;

import jason.alvin.xlxmall.main.adapter.MarqueeAdapter;
import jason.alvin.xlxmall.model.Home;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class RushPurchaseNoticeCallback extends com.lzy.okgo.callback.StringCallback {
    final RushPurchaseActivity activity;

    RushPurchaseNoticeCallback(RushPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Home.NoticeList data = new Gson().fromJson(s, Home.NoticeList.class);
            if (data.status == 200) {
                // titles is cleared first so a repeated load does not stack up duplicates, which
                // keeps marquee positions aligned with data.list.
                activity.titles.clear();
                if (data.list.size() > 0) {
                    activity.layNotice.setVisibility(View.VISIBLE);
                    for (int i = 0; i < data.list.size(); i++) {
                        activity.titles.add(data.list.get(i).title);
                    }
                } else {
                    activity.layNotice.setVisibility(View.GONE);
                }
                // A new factory is built and started on every 200 response, even when the list is
                // empty.
                MarqueeFactory marqueeFactory = new MarqueeAdapter(activity);
                marqueeFactory.setData(activity.titles);
                activity.marqueeView.setMarqueeFactory(marqueeFactory);
                activity.marqueeView.startFlipping();
                marqueeFactory.setOnItemClickListener(new NoticeMarqueeClickListener(this, data));
            } else {
                // A non-200 status only toasts the message and leaves the current marquee in
                // place. Parse errors are swallowed silently.
                ToastUtils.showToast(activity, data.msg);
            }
        } catch (Exception e) {

        }
    }
}
