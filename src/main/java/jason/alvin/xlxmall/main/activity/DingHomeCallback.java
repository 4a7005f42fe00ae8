package jason.alvin.xlxmall.main.activity;

import android.view.View;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Home;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class DingHomeCallback extends com.b.a.c.e {
    final MainDingActivity activity;

    DingHomeCallback(MainDingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String s, Call call, Response response) {
        try {
            Home.NewDingHome result = new Gson().fromJson(s, Home.NewDingHome.class);
            if (result.status == 200) {
                activity.menuCategories.clear();
                activity.extraCategories.clear();
                activity.menuCategories = result.list.menucates;
                activity.menuAdapter.setNewData(activity.menuCategories);

                for (int i = 10; i < activity.menuCategories.size(); i++) {
                    activity.extraCategories.add(activity.menuCategories.get(i));
                }
                activity.topShops.clear();
                activity.topShops = result.list.top_shops;
                activity.topShopAdapter.setNewData(activity.topShops);

                if (activity.topShops.size() == 0) {
                    activity.topShopsContainer.setVisibility(View.GONE);
                } else {
                    activity.topShopsContainer.setVisibility(View.VISIBLE);
                }


                activity.business.clear();
                activity.business = result.list.business;
                activity.businessAdapter.setNewData(activity.business);
                if (activity.business.size() > 0) {
                    activity.businessAdapter.setPosition(0);
                }
            } else {
                ToastUtils.show(activity, result.msg);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void a(Call call, Response response, Exception e) {
        super.a(call, response, e);
        ToastUtils.show(activity, activity.getString(R.string.okgoFailure));
    }
}
