/*
 * Handles the response to the ding list request for MainDingActivity by parsing
 * Home.NewDingListHome, replacing listData on page 1 or appending to listAdapter on later pages,
 * and ending load-more once the total count is reached. Failures roll back the activity's page
 * counter when it is above 1, so the failed page is requested again, and stopRefreshing is called
 * on each path.
 */
package jason.alvin.xlxmall.main.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Home;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class DingListCallback extends com.lzy.okgo.callback.StringCallback {
    final MainDingActivity activity;

    DingListCallback(MainDingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Home.NewDingListHome result = new Gson().fromJson(s, Home.NewDingListHome.class);
            if (result.status == 200) {

                if (activity.page == 1) {
                    activity.listData.clear();

                    activity.listData = result.list;
                    activity.listAdapter.setNewData(activity.listData);

                    if (result.list.size() == 0) {
                        activity.stopRefreshing();
                        return;
                    }
                } else {
                    activity.listAdapter.addData(result.list);
                }

                // The end is detected from the server's count string rather than page size: with
                // count "25", load-more ends when listData holds 25 items, and a non-numeric count
                // throws and is handled by the catch below.
                if (activity.listData.size() == Integer.parseInt(result.count)){
                    activity.listAdapter.loadMoreEnd();
                }

            } else {
                if (activity.page > 1) {
                    activity.page--;
                    activity.listAdapter.loadMoreFail();
                }
                ToastUtils.show(activity, result.msg);
            }
            activity.stopRefreshing();
        } catch (Exception e) {
            if (activity.page > 1) {
                activity.page--;
                activity.listAdapter.loadMoreFail();
            }
            activity.stopRefreshing();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        activity.stopRefreshing();
        if (activity.page > 1) {
            activity.page--;
            activity.listAdapter.loadMoreFail();
        }
        ToastUtils.show(activity, activity.getString(R.string.okgoFailure));
    }
}
