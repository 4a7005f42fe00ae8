/*
 * Fills the filter popup with the sort categories from the server. With status 200, sortList is
 * replaced by the parsed list and a new MoneyDetailSortAdapter over that same list is set on the
 * sort RecyclerView. The sort click listener reads the tapped entry's type from sortList by
 * position, so sortList and the adapter's list must stay the same list. Other statuses toast the
 * msg.
 */
package jason.alvin.xlxmall.maincenter.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.maincenter.adapter.MoneyDetailSortAdapter;
import jason.alvin.xlxmall.model.User;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 请求数据的排序回调
 */
class WalletDetailSortCallback extends com.lzy.okgo.callback.StringCallback {
    WalletDetailSortCallback(WalletDetailActivity activity) {
        this.activity = activity;
    }

    private final WalletDetailActivity activity;

    @Override
    public void onSuccess(String jsonStr, Call call, Response response) {
        try {
            Gson gson = new Gson();
            User.MoneyDetailSortList list = gson.fromJson(jsonStr, User.MoneyDetailSortList.class);
            if(list.status == 200) {
                activity.sortList.clear();
                activity.sortList = list.list;
                activity.sortAdapter = new MoneyDetailSortAdapter(list.list);
                activity.sortRecyclerView.setAdapter(activity.sortAdapter);
            } else {
                ToastUtils.show(activity, list.msg);
            }
        } catch (Exception e) {}
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        ToastUtils.show(activity, activity.getString(R.string.okgoFailure));
    }
}
