package jason.alvin.xlxmall.main.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Home;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class DingListCallback extends com.b.a.c.e {
    final MainDingActivity activity;

    DingListCallback(MainDingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String s, Call call, Response response) {
        try {
            Home.NewDingListHome result = new Gson().fromJson(s, Home.NewDingListHome.class);
            if (result.status == 200) {

                if (activity.page == 1) {
                    activity.dingList.clear();

                    activity.dingList = result.list;
                    activity.dingListAdapter.setNewData(activity.dingList);

                    if (result.list.size() == 0) {
                        activity.finishRefreshing();
                        return;
                    }
                } else {
                    activity.dingListAdapter.addData(result.list);
                }

                if (activity.dingList.size() == Integer.parseInt(result.count)){
                    activity.dingListAdapter.loadMoreEnd();
                }

            } else {
                ToastUtils.show(activity, result.msg);
            }
            activity.finishRefreshing();
        } catch (Exception e) {
            activity.finishRefreshing();
        }
    }

    @Override
    public void a(Call call, Response response, Exception e) {
        super.a(call, response, e);
        activity.finishRefreshing();
        ToastUtils.show(activity, activity.getString(R.string.okgoFailure));
    }
}
