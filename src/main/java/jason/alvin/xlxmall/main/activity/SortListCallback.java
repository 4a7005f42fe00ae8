/*
 * Builds SortActivity's category screen from an AllSort reply, both from the network in onSuccess
 * and from the cache in onCacheSuccess. Each path fills categories and collects their cate_name
 * values into categoryNames. It then installs a new SortCategoryAdapter on the recycler view and
 * sets the same names as tab titles, so tab i and row i refer to the same category. Network
 * failures show a toast, and parse failures print a stack trace.
 */
package jason.alvin.xlxmall.main.activity;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.main.adapter.SortCategoryAdapter;
import jason.alvin.xlxmall.model.AllSort;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class SortListCallback extends com.lzy.okgo.callback.StringCallback {
    final SortActivity activity;

    SortListCallback(SortActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            AllSort result = new Gson().fromJson(s, AllSort.class);
            if (result.status == 200) {
                activity.categories.clear();
                activity.categories = result.list;
                // Names are cleared before rebuilding, so the titles match the new list one to
                // one; three categories give three tab titles.
                activity.categoryNames.clear();
                for (int i = 0; i < activity.categories.size(); i++) {
                    activity.categoryNames.add(activity.categories.get(i).cate_name);
                }
                activity.categoryAdapter = new SortCategoryAdapter(activity, activity.categories);

                activity.recyclerView.setAdapter(activity.categoryAdapter);
                // toArray fills the presized array, producing the String[] that setTitles takes.
                String[] names = new String[activity.categoryNames.size()];
                names = activity.categoryNames.toArray(names);
                activity.tabLayout.setTitles(names);
            } else {
                ToastUtils.show(activity, result.msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cached replies also get load animation 2 on the adapter. A non-200 cached status is ignored
     * without a toast.
     */
    @Override
    public void onCacheSuccess(String s, Call call) {
        super.onCacheSuccess(s, call);
        try {
            AllSort result = new Gson().fromJson(s, AllSort.class);
            if (result.status == 200) {
                activity.categories.clear();
                activity.categories = result.list;
                for (int i = 0; i < activity.categories.size(); i++) {
                    activity.categoryNames.add(activity.categories.get(i).cate_name);
                }
                activity.categoryAdapter = new SortCategoryAdapter(activity, activity.categories);
                activity.categoryAdapter.openLoadAnimation(2);
                activity.recyclerView.setAdapter(activity.categoryAdapter);
                String[] names = new String[activity.categoryNames.size()];
                names = activity.categoryNames.toArray(names);
                activity.tabLayout.setTitles(names);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        ToastUtils.show(activity, activity.getString(R.string.okgoFailure));
    }
}
