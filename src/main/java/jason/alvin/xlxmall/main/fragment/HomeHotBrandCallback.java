/*
 * Builds the hot-brand tabs for HomeFragment from a store category response. On status 200 it
 * clears the old categories and pages and makes one HomeHotBrandFragment per cate_id. It then
 * installs a new pager adapter, links the tab layout to the pager, selects tab 0 and adds a
 * listener that keeps the two in step.
 */
package jason.alvin.xlxmall.main.fragment;

import com.google.gson.Gson;

import jason.alvin.xlxmall.model.Home;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class HomeHotBrandCallback extends com.lzy.okgo.callback.StringCallback {
    final HomeFragment fragment;

    HomeHotBrandCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Gson gson = new Gson();
            Home.StoreCate storeCate = gson.fromJson(s, Home.StoreCate.class);
            if (storeCate.status == 200) {
                fragment.storeCateList.clear();
                fragment.hotBrandFragments.clear();
                // After clearing, the field is pointed at cat_list. The page count then follows
                // cat_list, for example three categories give three pages.
                fragment.storeCateList = storeCate.cat_list;
                for (int i = 0; i < fragment.storeCateList.size(); i++) {
                    fragment.hotBrandFragments.add(HomeHotBrandFragment.newInstance(fragment.storeCateList.get(i).cate_id, fragment.activity));
                }
                // A fresh adapter is built each time so the pager picks up the rebuilt
                // hotBrandFragments list.
                fragment.hotBrandPagerAdapter = fragment.new HomePagerAdapter(fragment.getChildFragmentManager());
                fragment.viewPagerHotBrand.setAdapter(fragment.hotBrandPagerAdapter);
                fragment.tabLayoutHotBrand.setViewPager(fragment.viewPagerHotBrand);
                fragment.viewPagerHotBrand.setCurrentItem(0);
                fragment.tabLayoutHotBrand.setCurrentTab(0);
                fragment.tabLayoutHotBrand.setOnTabSelectListener(new HomeHotBrandTabListener(this));
            }
        } catch (Exception e) {
            // Any parse or view error lands here and shows a toast instead of partial tabs. Lists
            // already cleared stay cleared.
            ToastUtils.show(fragment.activity, "热门店铺数据异常");
        }
    }
}
