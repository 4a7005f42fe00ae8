/*
 * Builds the rush-purchase time tabs from the time-slot response. On status 200 it rebuilds the
 * TabLayout with one custom tab per slot, preselects data.list.checked and stores that slot's id
 * in time_id. It also styles the chosen tab, attaches a TimeTabSelectedListener and loads the
 * banner into advertisementView with Glide. Only on the first load does it start the goods
 * request. Refresh indicators are finished after every response.
 */
package jason.alvin.xlxmall.main.activity;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.callback.LoadingCallback;
import jason.alvin.xlxmall.model.GroupBuy;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 抢购时间Callback
 */
class RushPurchaseTimeCallback extends LoadingCallback {

    final RushPurchaseActivity activity;

    /**
     * context is handed to LoadingCallback; activity is kept for its fields and views.
     */
    RushPurchaseTimeCallback(RushPurchaseActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            GroupBuy.RushPurchaseList data = new Gson().fromJson(s, GroupBuy.RushPurchaseList.class);
            if (data.status == 200) {
                //清空tab
                activity.timeList.clear();
                // Existing tabs are removed before adding new ones, so a reload does not duplicate
                // them.
                activity.tabLayout.removeAllTabs();
                activity.timeList = data.list.time;
                //加载tab
                for (int i = 0; i < activity.timeList.size(); i++) {
                    // The checked index is added with selected set to true. This happens before
                    // the listener from this callback is attached, further down.
                    if (i == data.list.checked) {
                        TabLayout.Tab tab = activity.tabLayout.newTab();
                        activity.tabLayout.addTab(tab, true);
                    } else {
                        TabLayout.Tab tab = activity.tabLayout.newTab();
                        activity.tabLayout.addTab(tab, false);
                    }
                    // The custom view must be set before the R.id lookups below, which read
                    // txTime, txStatus and layStatus from it.
                    activity.tabLayout.getTabAt(i).setCustomView(activity.createTabView(i));
                }
                Log.d("ewq", "onSuccess: -------" + activity.tabLayout.getTabCount());
                // checked must be a valid index into time. Otherwise the get below throws, and the
                // catch skips the rest of the setup.
                activity.selectedTab = data.list.checked;
                activity.time_id = data.list.time.get(activity.selectedTab).id;
                TextView txTime = (TextView) activity.tabLayout.getTabAt(activity.selectedTab).getCustomView().findViewById(R.id.txTime);
                TextView txStatus = (TextView) activity.tabLayout.getTabAt(activity.selectedTab).getCustomView().findViewById(R.id.txStatus);
                RelativeLayout layStatus = (RelativeLayout) activity.tabLayout.getTabAt(activity.selectedTab).getCustomView().findViewById(R.id.layStatus);
                // The selected styling is applied here because the initial selection happened
                // before this callback's listener existed.
                layStatus.setBackgroundResource(R.drawable.bg_buytime_select);
                txTime.setTextColor(activity.getResources().getColor(R.color.white));
                txStatus.setTextColor(activity.getResources().getColor(R.color.white));
                activity.tabLayout.addOnTabSelectedListener(new TimeTabSelectedListener(this));
                RequestOptions options = new RequestOptions().placeholder(R.drawable.img_banner).error(R.drawable.img_banner);
                Glide.with(activity).load(data.list.ad).apply(options).into(activity.advertisementView);
                // isFirstLoad limits this goods request to the first successful response. Later
                // slot changes load goods through TimeTabSelectedListener.
                if (activity.isFirstLoad) {
                    activity.loadGoods();
                    activity.isFirstLoad = false;
                }
            } else {
                ToastUtils.show(activity, data.msg);
            }
        } catch (Exception e) {

        }
        activity.finishRefreshAndLoad();
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        activity.finishRefreshAndLoad();
        ToastUtils.show(activity, "服务器连接失败");
    }

}
