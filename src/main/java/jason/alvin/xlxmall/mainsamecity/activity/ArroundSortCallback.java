/*
 * Builds the category tabs of NewPinTuanListActivity from a category response. Each category gets
 * one NewPinTuanListFragment, created with its cate_id and the activity's lat, lng, city_id and
 * area_id. The pager adapter is then set, the tab strip is linked to the pager and the first tab
 * is selected. The status view shows content on success, an error on a non-200 status or any
 * exception, and no-network on a transport failure, which also toasts a fixed message.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.mainsamecity.fragment.NewPinTuanListFragment;
import jason.alvin.xlxmall.model.ArroundSort;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class ArroundSortCallback extends com.lzy.okgo.callback.StringCallback {
    final NewPinTuanListActivity activity;

    ArroundSortCallback(NewPinTuanListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Gson gson = new Gson();
            ArroundSort sort = gson.fromJson(s, ArroundSort.class);
            if (sort.status == 200) {
                activity.sortList.clear();
                activity.sortList = sort.list;

                // Fragments are appended to activity.fragments, which is not cleared here, so a
                // second successful response adds another set after the first one.
                for (int i = 0; i < activity.sortList.size(); i++) {
                    activity.fragments.add(new NewPinTuanListFragment().newInstance(activity.sortList.get(i).cate_id, activity.lat,
                            activity.lng, activity.city_id, activity.area_id));
                }

                // The adapter is set on the pager before setViewPager, so the tab strip is linked
                // to a pager that already has its pages.
                activity.viewPager.setAdapter(activity.new PinTuanPagerAdapter(activity.getSupportFragmentManager()));
                activity.tabLayout.setViewPager(activity.viewPager);
                activity.tabLayout.setCurrentTab(0);
                // TabSelectListener reaches the activity through this callback's activity field.
                activity.tabLayout.setOnTabSelectListener(new TabSelectListener(this));
                activity.statusview.showContent();
            } else {
                activity.statusview.showError();
                ToastUtils.show(activity, sort.msg);
            }
        } catch (Exception e) {
            activity.statusview.showError();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        activity.statusview.showNoNetwork();
        ToastUtils.show(activity, "服务器连接失败");
    }
}
