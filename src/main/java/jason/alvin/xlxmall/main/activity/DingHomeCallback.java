/*
 * Fills MainDingActivity's home screen from one reply. The menu categories, the categories past
 * the first ten, the recommended shops and the business list are each swapped in and pushed to
 * their adapters. The recommend section hides when there are no shops, and the first business is
 * selected when any exist. Non-200 replies toast the server message, and exceptions are swallowed.
 */
package jason.alvin.xlxmall.main.activity;

import android.view.View;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Home;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class DingHomeCallback extends com.lzy.okgo.callback.StringCallback {
    final MainDingActivity activity;

    DingHomeCallback(MainDingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Home.NewDingHome result = new Gson().fromJson(s, Home.NewDingHome.class);
            if (result.status == 200) {
                activity.menuCateList.clear();
                activity.selectCateList.clear();
                activity.menuCateList = result.list.menucates;
                activity.menuAdapter.setNewData(activity.menuCateList);

                // Categories from index 10 onward are copied into selectCateList. With 14 menu
                // categories, items 10 to 13 (four in all) land there; with ten or fewer, the list
                // stays empty.
                for (int i = 10; i < activity.menuCateList.size(); i++) {
                    activity.selectCateList.add(activity.menuCateList.get(i));
                }
                activity.shopList.clear();
                activity.shopList = result.list.top_shops;
                activity.shopAdapter.setNewData(activity.shopList);

                if (activity.shopList.size() == 0) {
                    activity.recommendLayout.setVisibility(View.GONE);
                } else {
                    activity.recommendLayout.setVisibility(View.VISIBLE);
                }


                activity.businessList.clear();
                activity.businessList = result.list.business;
                activity.businessAdapter.setNewData(activity.businessList);
                if (activity.businessList.size() > 0) {
                    // Position 0 marks the first business as selected. The call is skipped when
                    // the list is empty.
                    activity.businessAdapter.setPosition(0);
                }
            } else {
                ToastUtils.show(activity, result.msg);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        ToastUtils.show(activity, activity.getString(R.string.okgoFailure));
    }
}
