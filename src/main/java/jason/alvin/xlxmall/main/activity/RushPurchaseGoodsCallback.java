/*
 * Parses the goods-list response for a rush-purchase time slot and drives the screen from it. The
 * sale status in gou sets the countdown and its label and is passed to the adapter. On page 1 the
 * items are rebuilt as one type-1 header item followed by one type-2 item per good. Later pages
 * append a type-2 item and the good for each result. After every response the refresh and
 * load-more indicators are finished and isLoadingGoods is cleared, which RushPurchaseTouchListener
 * relies on.
 */
package jason.alvin.xlxmall.main.activity;

import android.view.View;

import com.lzy.okgo.callback.StringCallback;
import com.google.gson.Gson;

import jason.alvin.xlxmall.model.GroupBuy;
import jason.alvin.xlxmall.model.MultipleItem;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 抢购商品Callback
 */
class RushPurchaseGoodsCallback extends StringCallback {

    final RushPurchaseActivity activity;

    RushPurchaseGoodsCallback(RushPurchaseActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            GroupBuy.RushPurchaseGoodsList data = new Gson().fromJson(s, GroupBuy.RushPurchaseGoodsList.class);
            if (data.status == 200) {
                // tabStatus keeps the raw status string for the adapter. "start" and "end" both
                // run the countdown from gou.time, and any other value stops and hides it.
                activity.tabStatus = data.gou.status;
                if ("start".equals(data.gou.status)) {
                    activity.countdownView.setVisibility(View.VISIBLE);
                    activity.countdownView.start(data.gou.time);
                    // The provider is registered as the view's attach-to-window listener. Its aT
                    // derives a time from gou.end_time.
                    activity.countdownView.setOnAttachedToWindowListener(new StartCountdownProvider(this, data));
                    activity.txStatus.setText("距开始");
                } else if ("end".equals(data.gou.status)) {
                    activity.countdownView.setVisibility(View.VISIBLE);
                    activity.countdownView.start(data.gou.time);
                    activity.countdownView.setOnAttachedToWindowListener(new EndCountdownProvider(this, data));
                    activity.txStatus.setText("距结束");
                } else {
                    activity.countdownView.stop();
                    activity.countdownView.setVisibility(View.GONE);
                    activity.txStatus.setText("已结束");
                }
                activity.adapter.setStatus(activity.tabStatus);
                if (activity.page == 1) {
                    //红包list
                    activity.redPackList.clear();
                    activity.redPackList = data.hongbaolist;
                    // The header item comes first, which is why GoodsItemClickListener subtracts
                    // one from the position.
                    activity.items.add(new MultipleItem(1));
                    activity.adapter.setRedPackList(activity.redPackList);
                    //商品list
                    activity.goodsList.clear();
                    activity.goodsList = data.list;
                    // Adding one type-2 item per good keeps items aligned with goodsList. With 5
                    // goods, items holds 6 entries, with the header at index 0.
                    for (int i = 0; i < activity.goodsList.size(); i++) {
                        activity.items.add(new MultipleItem(2));
                    }
                    activity.adapter.setGoodsList(activity.goodsList);
                    activity.adapter.setNewData(activity.items);
                    // An empty first page finishes the indicators and returns early, so
                    // loadMoreEnd below is not reached for it.
                    if (data.list.size() == 0) {
                        activity.finishRefreshAndLoad();
                        activity.isLoadingGoods = false;
                        return;
                    }
                } else {
                    for (int i = 0; i < data.list.size(); i++) {
                        activity.items.add(new MultipleItem(2));
                        activity.goodsList.add(data.list.get(i));
                    }
                    activity.adapter.setGoodsList(activity.goodsList);
                    activity.adapter.setNewData(activity.items);
                }
                // An empty later page marks the adapter's load-more as ended.
                if (data.list.size() == 0) {
                    activity.adapter.loadMoreEnd();
                }
            } else {
                ToastUtils.show(activity, data.msg);
            }
        } catch (Exception e) {

        }
        // These steps run after success, a server error status or a caught exception alike, so the
        // indicators and the loading flag are reset after any response.
        activity.finishRefreshAndLoad();
        activity.isLoadingGoods = false;
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        activity.finishRefreshAndLoad();
        activity.isLoadingGoods = false;
        ToastUtils.show(activity, "服务器连接失败");
    }

}
