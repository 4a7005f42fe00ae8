/*
 * Applies one page of collected stores to the fragment. Page 1 replaces the list and shows the
 * empty or content view, while later pages append. A page with fewer than 10 rows ends load-more.
 * A bad status, a parse failure or a network error shows an error view on page 1, or steps
 * currentPage back and marks the load as failed on later pages.
 */
package jason.alvin.xlxmall.maincenter.fragment;

import com.google.gson.Gson;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Collect;
import jason.alvin.xlxmall.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

class StoreListCallback extends com.lzy.okgo.callback.StringCallback {
    final CollectionStoreFragment storeFragment;

    StoreListCallback(CollectionStoreFragment storefragment) {
        this.storeFragment = storefragment;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            Collect.Store store = new Gson().fromJson(s, Collect.Store.class);
            if (store.status == 200) {
                if (storeFragment.currentPage == 1) {
                    storeFragment.dataList.clear();
                    storeFragment.dataList = store.list;
                    storeFragment.storeAdapter.setNewData(storeFragment.dataList);
                    // An empty first page returns early after showing the empty view, so
                    // refreshing is stopped here instead of below.
                    if (store.list.size() == 0) {
                        storeFragment.statusview.showEmpty();
                        storeFragment.stopRefreshing();
                        return;
                    }
                    storeFragment.statusview.showContent();
                } else {
                    storeFragment.storeAdapter.addData(store.list);
                }
                // a page shorter than 10 items is the last one
                if (store.list.size() < 10) {
                    // With 10-row pages, a second page of 4 rows is appended and then load-more
                    // stops, while a full page of 10 leaves it open.
                    storeFragment.storeAdapter.loadMoreEnd();
                }
            } else {
                if (storeFragment.currentPage == 1) {
                    storeFragment.statusview.showError();
                }
                ToastUtils.show(storeFragment.getActivity(), store.msg);
            }
        } catch (Exception e) {
            if (storeFragment.currentPage == 1) {
                storeFragment.statusview.showError();
            } else {
                // Rolls back the increment from StoreLoadMoreListener so the failed page is
                // requested again next time.
                storeFragment.currentPage--;
                storeFragment.storeAdapter.loadMoreFail();
            }
        }
        // Reached after success, a non-200 status or a parse failure, so the refresh indicator
        // stops in each of those cases.
        storeFragment.stopRefreshing();
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        storeFragment.stopRefreshing();
        if (storeFragment.currentPage == 1) {
            storeFragment.statusview.showNoNetwork();
        } else {
            storeFragment.currentPage--;
            storeFragment.storeAdapter.loadMoreFail();
        }
        if (storeFragment.isAdded()) {
            ToastUtils.show(storeFragment.getActivity(), storeFragment.getString(R.string.okgoFailure));
        }
    }
}
