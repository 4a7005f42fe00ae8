/*
 * Builds the category tabs for SameCityStoreListActivity from the server's sort list. On status
 * 200, each category gets a SameCityStoreListFragment made with its cate_id. A new TabPagerAdapter
 * is then attached to the ViewPager, and the TabLayout is linked to it. The status view shows
 * content on success, an error on a bad status or any exception, and a no-network state when the
 * request fails.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.support.design.widget.TabLayout;

import com.google.gson.Gson;

import jason.alvin.xlxmall.main.fragment.SameCityStoreListFragment;
import jason.alvin.xlxmall.model.AllSort;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class SameCityStoreSortCallback extends com.lzy.okgo.callback.StringCallback {
    final SameCityStoreListActivity activity;

    SameCityStoreSortCallback(SameCityStoreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String json, Call call, Response response) {
        try {
            Gson gson = new Gson();
            AllSort allSort = gson.fromJson(json, AllSort.class);
            if (allSort.status == 200) {
                activity.sorts.clear();
                activity.sorts = allSort.list;

                // Fragments are appended in sort order, so page i shows category i.
                for (int i = 0; i < activity.sorts.size(); i++) {
                    activity.fragments.add(SameCityStoreListFragment.newInstance(activity.sorts.get(i).cate_id, activity));
                }

                // 适配器
                activity.pagerAdapter = activity.new TabPagerAdapter(activity.getSupportFragmentManager());

                // The offscreen limit equals the category count, so once a page is created, every
                // page stays alive instead of being destroyed when swiped away.
                activity.viewPager.setOffscreenPageLimit(activity.sorts.size());
                activity.viewPager.setAdapter(activity.pagerAdapter);
                // setupWithViewPager runs after setAdapter, so the tabs are created from the
                // adapter's pages.
                activity.tabLayout.setupWithViewPager(activity.viewPager);

                // For example, 5 categories make the tab strip scroll, while 4 or fewer share the
                // width in fixed mode.
                if (activity.sorts.size() > 4) {
                    activity.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                } else {
                    activity.tabLayout.setTabMode(TabLayout.MODE_FIXED);
                }
                activity.statusview.showContent();
            } else {
                activity.statusview.showError();
                ToastUtils.showToast(activity, allSort.msg);
            }

        } catch (Exception e) {
            // Any exception in this block, such as a parse error, switches the status view to its
            // error state.
            activity.statusview.showError();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // A failed request shows the no-network state as well as the connection-failure toast.
        activity.statusview.showNoNetwork();
        ToastUtils.showToast(activity, "服务器连接失败");
    }
}
