/*
 * Handles the category-list response for the joined screen. It parses the JSON into
 * SameCity.YueCate, refills the activity's category and tab-title lists, and adds one fragment
 * page per category. It then wires the ViewPager, its adapter and the tab layout together. The
 * activity's flag picks the fragment type. A non-200 status only toasts the server message.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.mainsamecity.fragment.SameCityJoinedFragment;
import jason.alvin.xlxmall.mainsamecity.fragment.SameCityMadeFragment;
import jason.alvin.xlxmall.model.SameCity;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class SameCityJoinedCateCallback extends com.lzy.okgo.callback.StringCallback {
    final SameCityJoinedActivity activity;

    SameCityJoinedCateCallback(SameCityJoinedActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSuccess(String s, Call call, Response response) {
        SameCity.YueCate cate = new Gson().fromJson(s, SameCity.YueCate.class);
        if (200 == cate.status) {
            // Both lists are cleared before they are refilled so that titles stay index-aligned
            // with cateData. cateData is then replaced by the parsed list.
            activity.cateData.clear();
            activity.titles.clear();
            activity.cateData = cate.list;
            for (int i = 0; i < activity.cateData.size(); i++) {
                activity.titles.add(activity.cateData.get(i).cate_name);
            }

            // A flag of 0 gives SameCityJoinedFragment pages, which also receive the activity. Any
            // other flag value gives SameCityMadeFragment pages.
            if (0 == activity.flag) {
                for (int i = 0; i < activity.cateData.size(); i++) {
                    activity.fragments.add(SameCityJoinedFragment.newInstance(activity.cateData.get(i).cate_id, activity.user_id, activity));
                }
            } else {
                for (int i = 0; i < activity.cateData.size(); i++) {
                    activity.fragments.add(SameCityMadeFragment.newInstance(activity.cateData.get(i).cate_id, activity.user_id));
                }
            }

            // Sets the limit to the category count so every page stays alive. With 3 categories
            // the limit is 3, so switching tabs never destroys a page.
            activity.viewPager.setOffscreenPageLimit(activity.cateData.size());
            activity.viewPager.setAdapter(activity.new TabPagerAdapter(activity.getSupportFragmentManager()));
            // The adapter is set on the line above first, because the tab layout builds its tabs
            // from the pager's adapter.
            activity.tabLayout.setViewPager(activity.viewPager);
            activity.tabLayout.setCurrentTab(0);
            activity.tabLayout.setOnTabSelectListener(new SameCityJoinedTabSelectListener(this));
        } else {
            ToastUtils.show(activity, cate.msg);
        }
    }
}
